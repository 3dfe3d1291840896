/*
 * Loading-indicator contract; BaseMVPActivity implements it with one reused dialog.
 */
package com.lorranor.belvinor.base;

public interface IView {

    void showLoading();

    void hideLoading();

}
