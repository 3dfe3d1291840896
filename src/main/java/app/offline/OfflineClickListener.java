/*
 * Click handler for offline map city dialogs. Mode 0 removes the city's offline data through the
 * child's OfflineMapManager. Other modes first dismiss the child's dialog, then treat the clicked
 * item index as a choice: 0 removes the city, 1 updates it by name, and any other index does
 * nothing. A null manager leaves nothing to do apart from the dismissal.
 */
package app.offline;

import android.content.DialogInterface;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.lorranor.belvinor.offlinemap.OfflineChild;

public final class OfflineClickListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final OfflineChild child;
   public final String cityName;

   public OfflineClickListener(OfflineChild child, String cityName, int mode) {
      this.mode = mode;
      this.child = child;
      this.cityName = cityName;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.mode) {
         case 0:
            OfflineMapManager mapManager = this.child.offlineMapManager;

            if (mapManager != null) {
               mapManager.remove(this.cityName);
            }

            break;
         default:
            // The dismissal happens first, so the dialog closes even when the manager is null.
            this.child.dialog.dismiss();

            OfflineMapManager manager = this.child.offlineMapManager;

            if (manager != null) {
               String city = this.cityName;

               if (which == 0) {
                  manager.remove(city);
               } else if (which == 1) {
                  try {
                     // An AMapException from the update is only printed, and the dialog is already
                     // closed by then.
                     manager.updateOfflineCityByName(city);
                  } catch (AMapException e) {
                     e.printStackTrace();
                  }
               }
            }

            break;
      }
   }
}
