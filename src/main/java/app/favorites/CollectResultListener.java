/*
 * Reads the result bundle a fragment sends back and closes the favorites activity with it.
 * Depending on mode, it reads either a route favorite or a point favorite parcelable. When one is
 * present, it is copied under the same key into a new Intent, set as the activity's OK result, and
 * the activity finishes. A point favorite also needs a position string with exactly two
 * comma-separated parts; otherwise a toast is shown and the activity stays open.
 */
package app.favorites;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentResultListener;

import com.lorranor.api.collect.response.CollectPointItemResult;
import com.lorranor.belvinor.favorites.CollectMainActivity;
import com.lorranor.belvinor.favorites.entity.RouteItemResult;
import com.lorranor.belvinor.utils.ToastUtil;

public final class CollectResultListener implements FragmentResultListener {
   public final int mode;
   
   public final CollectMainActivity activity;
   
   public CollectResultListener(CollectMainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }
   
   @Override
   public final void onFragmentResult(String key, Bundle result) {
      // Mode 0 handles routes, and every other mode value handles points.
      switch (this.mode) {
         case 0:
            RouteItemResult routeResult = (RouteItemResult) result.getParcelable(
                    "RouteFavoriteItemResult"
            );
            
            if (routeResult != null) {
               Intent intent = new Intent();
               
               intent.putExtra("RouteFavoriteItemResult", routeResult);
               // -1 is Activity.RESULT_OK. A null route result sends no result and leaves the
               // activity open.
               this.activity.setResult(-1, intent);
               this.activity.finish();
            }
            
            break;
         default:
            CollectPointItemResult pointResult = (CollectPointItemResult) result.getParcelable(
                    "PointFavoriteItemResult"
            );
            
            if (pointResult != null && !TextUtils.isEmpty(pointResult.getPos())) {
               String[] array = pointResult.getPos().split(",");
               
               // "12.5,30.1" splits into two parts and passes, while "12.5" or "1,2,3" show the
               // toast and return without finishing.
               if (array.length != 2) {
                  ToastUtil.showToast("数据异常-收藏点坐标错误！");
                  return;
               }
               
               Intent intent = new Intent();
               
               intent.putExtra("PointFavoriteItemResult", pointResult);
               this.activity.setResult(-1, intent);
               this.activity.finish();
            }
            
            break;
      }
   }
}
