// Stand-in for com.amap.api.services.nearby.UploadInfo of the AMap search SDK (the code only names the type).
package com.amap.api.services.nearby;

public class UploadInfo {
}
