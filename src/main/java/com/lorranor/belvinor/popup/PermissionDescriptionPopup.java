/*
 * Builds a popup that shows a permission title and description: it inflates the layout, fills its
 * two text views from the constructor arguments and sets the result as the popup's content.
 */
package com.lorranor.belvinor.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.lorranor.belvinor.R;


import razerdp.basepopup.BasePopupWindow;

public class PermissionDescriptionPopup extends BasePopupWindow {

    public PermissionDescriptionPopup(Context context, String permissionTitle, String permissionDescription) {
        super(context);
        View contentView = createPopupById(R.layout.layout_popup_permission_description);
        TextView txt_permission_title = contentView.findViewById(R.id.txt_permission_title);
        TextView txt_permission_description = contentView.findViewById(R.id.txt_permission_description);
        txt_permission_title.setText(permissionTitle);
        txt_permission_description.setText(permissionDescription);
        setContentView(contentView);
        // The transparent background means only the layout's own drawing is visible, and the next
        // line makes the popup react to touches outside it.
        setBackground(new ColorDrawable(Color.TRANSPARENT));
        setOutSideTouchable(true);
    }
}
