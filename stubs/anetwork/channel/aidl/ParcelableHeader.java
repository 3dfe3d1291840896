/* Stand-in for Alibaba networksdk's ParcelableHeader (networksdk not served): the response code (a) and header map (b) handed to a remote network listener. */
package anetwork.channel.aidl;

import java.util.Map;

public class ParcelableHeader {
    public int a;
    public Map b;

    public ParcelableHeader() {
    }
}
