package com.lorranor.belvinor.base;

import androidx.fragment.app.Fragment;

/**
 * 基础懒加载Fragment
 */
public abstract class BaseLazyFragment extends Fragment{
}
