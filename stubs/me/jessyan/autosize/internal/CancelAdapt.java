/* Stand-in for AndroidAutoSize (screen-adaptation library, not served): the marker interface activities implement to opt out of adaptation; nothing adapts here, so it only marks. */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
