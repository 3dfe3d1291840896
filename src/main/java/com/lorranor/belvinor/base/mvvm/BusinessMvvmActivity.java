/*
 * Abstract subclass of BaseMvvmActivity that adds no members of its own.
 */
package com.lorranor.belvinor.base.mvvm;

import com.belvinor.base.mvvm.BaseMvvmActivity;

public abstract class BusinessMvvmActivity extends BaseMvvmActivity {
}
