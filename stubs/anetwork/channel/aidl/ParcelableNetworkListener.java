/* Stand-in for Alibaba networksdk's ParcelableNetworkListener (AIDL listener of networksdk, not served): the response-header callback the code calls. */
package anetwork.channel.aidl;

import android.os.RemoteException;

public interface ParcelableNetworkListener {
    void h(int code, ParcelableHeader header) throws RemoteException;
}
