/*
 * Declares the ClusterClickListener interface, which has no methods.
 */
package com.lorranor.belvinor.belviNor.cluster;

public interface ClusterClickListener {
}
