/*
 * Binds one row per route segment, where each item is a list of name and coordinate pairs. A row
 * shows its 1-based segment number, start and end names, the pair count minus two, and a map image
 * from one fixed cache file shared by every row. The start name comes from the item's first pair,
 * and the end name from the pair that ListElements.fromEnd(1, item) returns. expandedPositions,
 * keyed by adapter position, decides which of two buttons each row shows. onCreateViewHolder
 * stores the inflated binding on the holder so that onBindViewHolder can reach the views.
 */
package app.home.callbacks;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ItemRouteSplitBinding;
import com.lorranor.belvinor.glide.GlideRequests;
import com.lorranor.belvinor.utils.PixelUtil;
import helpers.ListElements;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public final class RouteSplitAdapter extends BaseQuickAdapter<List<Pair<String, LatLng>>, RouteSplitViewHolder> {

	@Override
	public final void onBindViewHolder(RouteSplitViewHolder holder, int position, List<Pair<String, LatLng>> item) {
	    ItemRouteSplitBinding binding = holder.binding;
		// The position is zero-based, so the first row reads segment 1.
		binding.txtRouteIndex.setText("第 " + (position + 1) + " 段导航");
		// A position missing from the map counts as collapsed, since Boolean.TRUE.equals(null) is
		// false: the go button shows and the navi button is hidden. A TRUE entry swaps the two.
		binding.btnGoAmapApp.setVisibility(Boolean.TRUE.equals(expandedPositions.get((Integer) position)) ? View.GONE : View.VISIBLE);
		binding.btnNaviAmapApp.setVisibility(Boolean.TRUE.equals(expandedPositions.get((Integer) position)) ? View.VISIBLE : View.GONE);
        // The path is the same for every row, so all rows show one image. Until a file exists at
        // this path in the cache directory, rows show the placeholder.
        String imageFilePath = getContext().getCacheDir().getAbsolutePath() + File.separator + "temp_routesplitmap_to_amap_routeMap.png";
        // When the file is missing, the signature falls back to the current time, so each bind
        // gets a new key and nothing is served from cache.
        File cacheFile = new File(imageFilePath);
        // cache key changes with the file's modification time so a rewritten map image is reloaded
        ((GlideRequests) Glide.with(getContext()))
             .load(cacheFile)
             .signature(cacheFile.exists() ? 
                new ObjectKey(cacheFile.lastModified()) : new ObjectKey(System.currentTimeMillis()))
             .placeholder(R.mipmap.img_placeholder)
             .error(R.mipmap.img_placeholder)
             .transform(new CenterCrop(), new RoundedCorners(PixelUtil.dpToPx(4.0F)))
             .into(binding.imgMap);
        // A null item skips only the text updates; the index, buttons and image are still bound.
        if (item != null) {
            // An empty start name shows the fallback label and reveals txtWayStart; a named start
            // hides it.
            binding.txtStartName.setText(TextUtils.isEmpty(item.get(0).first) ? "分段导航" : item.get(0).first);
            binding.txtWayStart.setVisibility(TextUtils.isEmpty(item.get(0).first) ? View.VISIBLE : View.GONE);
            // The end side mirrors the start, using the pair that ListElements.fromEnd(1, item)
            // returns.
            binding.txtEndName.setText(TextUtils.isEmpty(((Pair<String, LatLng>) ListElements.fromEnd(1, item)).first) ? "分段导航" : ((Pair<String, LatLng>) ListElements.fromEnd(1, item)).first);
            
            binding.txtWayEnd.setVisibility(TextUtils.isEmpty(((Pair<String, LatLng>) ListElements.fromEnd(1, item)).first) ? View.VISIBLE : View.GONE);
            // For example, a five-pair item shows 3.
            binding.txtWayCount.setText("" + (item.size() - 2));
        }
	}
    
    public final HashMap<Integer, Boolean> expandedPositions = new HashMap<>();
	
	@Override
    public final RouteSplitViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
		// The binding is kept on the holder because the holder's constructor takes only the root
		// view; attachToParent is false because the RecyclerView adds the row itself.
		ItemRouteSplitBinding binding = ItemRouteSplitBinding.inflate(LayoutInflater.from(context), parent, false);
		RouteSplitViewHolder holder = new RouteSplitViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
    }
}
