/*
 * An empty public class that declares no fields, methods or constructors.
 */
package com.lorranor.ui.widget.bottomsheet;

public class BottomSheetVP2Helper {
}
