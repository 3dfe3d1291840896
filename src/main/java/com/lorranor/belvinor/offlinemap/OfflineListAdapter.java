/*
 * Backs an expandable list of offline-map provinces, with each group's cities shown as child rows
 * drawn by recycled OfflineChild views. The adapter also acts as its list's expand and collapse
 * listener. It records those events in expandedStates, which getGroupView reads to choose a down
 * or right arrow. From group index 3 on, each group gets an extra first child for the whole
 * province, so getChildrenCount and getChildView both shift city indexes by one there.
 */
package com.lorranor.belvinor.offlinemap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapProvince;
import com.lorranor.belvinor.R;

import java.util.List;

public class OfflineListAdapter extends BaseExpandableListAdapter implements
        ExpandableListView.OnGroupCollapseListener,
        ExpandableListView.OnGroupExpandListener {
    public Context context;
    public List<OfflineMapProvince> provinces;
    public OfflineMapManager mapManager;
    /**
     * Indexed by group position, so it needs at least one slot per province. The adapter must also
     * be registered as the list's expand and collapse listener for these flags to follow the
     * screen.
     */
    public boolean[] expandedStates;

    @Override
    public final void onGroupCollapse(int groupPosition) {
        expandedStates[groupPosition] = false;
    }

    @Override
    public final void onGroupExpand(int groupPosition) {
        expandedStates[groupPosition] = true;
    }

    public final class ViewHolder {
        public OfflineChild childView;
    }

    public final Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public final View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder();
            OfflineChild childView = new OfflineChild(context, mapManager);
            convertView = childView.rootView;
            holder.childView = childView;
            convertView.setTag(holder);
        }

        // Reset on every bind because a recycled view may have shown a province row before.
        holder.childView.isProvince = false;
        OfflineMapCity mapCity;

        // Groups after the first three start with an entry for the whole province
        if (groupPosition > 2) {
            // Child 0 becomes a synthetic city built from the province's name, size, completion
            // code, state and URL, and isProvince marks it as the province row.
            if (childPosition == 0) {
                OfflineMapProvince mapProvince = provinces.get(groupPosition);
                mapCity = new OfflineMapCity();
                mapCity.setCity(mapProvince.getProvinceName());
                mapCity.setSize(mapProvince.getSize());
                mapCity.setCompleteCode(mapProvince.getcompleteCode());
                mapCity.setState(mapProvince.getState());
                mapCity.setUrl(mapProvince.getUrl());
                holder.childView.isProvince = true;
            } else {
                // Example: in group 5, child 3 maps to city index 2, because child 0 is the
                // province row.
                mapCity = ((OfflineMapProvince) provinces.get(groupPosition))
                        .getCityList().get(childPosition - 1);
            }
        } else {
            // The first three groups have no province row, so child positions map directly onto
            // city indexes.
            mapCity = provinces.get(groupPosition)
                    .getCityList().get(childPosition);
        }

        holder.childView.bindCity(mapCity);

        return convertView;

    }

    public final int getChildrenCount(int groupPosition) {
        // Must agree with getChildView's shift. A group at index 4 with 10 cities reports 11
        // children, while group 1 with 10 cities reports 10.
        if (groupPosition > 2) {
            return ((OfflineMapProvince) provinces.get(groupPosition))
                    .getCityList().size() + 1;
        } else {
            return ((OfflineMapProvince) provinces.get(groupPosition))
                    .getCityList().size();
        }

    }

    public final Object getGroup(int groupPosition) {
        return ((OfflineMapProvince) provinces.get(groupPosition))
                .getProvinceName();
    }

    public final int getGroupCount() {
        return provinces.size();
    }

    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public final View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A group row is inflated only when no view is passed in for reuse. Its text and arrow
            // are set again on every call, so a reused row never keeps old content.
            convertView = (RelativeLayout) View.inflate(context,
                    R.layout.offlinemap_group, null);
        }
        TextView groupText = (TextView) convertView
                .findViewById(R.id.group_text);
        ImageView arrowImage = (ImageView) convertView
                .findViewById(R.id.group_image);
        groupText
                .setText((provinces
                        .get(groupPosition)).getProvinceName());
        // The arrow follows the recorded flag, not the isExpanded argument, so it is only correct
        // once the expand and collapse callbacks have run.
        if (expandedStates[groupPosition]) {
            arrowImage.setImageDrawable(context.getResources().getDrawable(
                    R.drawable.downarrow));
        } else {
            arrowImage.setImageDrawable(context.getResources().getDrawable(
                    R.drawable.rightarrow));
        }
        return convertView;
    }

    public final boolean hasStableIds() {
        // Ids are the group and child positions themselves.
        return true;
    }

    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
