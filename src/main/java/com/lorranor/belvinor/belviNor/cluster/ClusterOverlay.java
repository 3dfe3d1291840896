/*
 * Declares the ClusterOverlay class, which has no fields or methods.
 */
package com.lorranor.belvinor.belviNor.cluster;

public class ClusterOverlay {
}
