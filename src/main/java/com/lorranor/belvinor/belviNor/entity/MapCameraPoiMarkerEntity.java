/*
 * Declares an empty class with no fields, methods or state of its own.
 */
package com.lorranor.belvinor.belviNor.entity;

public class MapCameraPoiMarkerEntity {
}
