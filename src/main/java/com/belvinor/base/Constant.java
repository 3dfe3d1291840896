/*
 * Declares a constants namespace with a nested Api interface; neither declares any members.
 */
package com.belvinor.base;

public interface Constant {
    interface Api {
    }

}
