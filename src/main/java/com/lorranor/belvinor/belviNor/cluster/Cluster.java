/*
 * Declares the Cluster class, which has no fields or methods.
 */
package com.lorranor.belvinor.belviNor.cluster;

public class Cluster {
}
