/*
 * Fills a report with a header built from common parameters plus a device_id, with type2 choosing
 * what else is added. Every mode first runs the base class a(report). Mode 0 also adds
 * process_name and then calls d.a. Mode 1 adds app count, tag and version fields before the header
 * and d.a. Any other value adds only the header.
 */
package analytics;

import android.content.Context;

import com.bytedance.e.c.jz_2;
import com.bytedance.crash.snapshot.z_2;
import com.bytedance.e.c.z.e_2;
import com.bytedance.sdk.component.utils.tu;

import image.RoundedRectDrawer;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// The mode picks which fields are added to the report besides the header.
public final class HeaderParamsProcessor extends z_2 {
    public final int type2;

    public HeaderParamsProcessor(com.bytedance.e.c.z_2 paramExceptionType, Context paramContext, com.bytedance.e.c.ul.e.c paramActivityTracker, RoundedRectDrawer paramDrawer, int type2) {
        super(paramExceptionType, paramContext, paramActivityTracker, paramDrawer);
        this.type2 = type2;
    }

    @Override
    public final e_2 a(final e_2 report) {
        com.bytedance.e.c.z.c headerCreator;
        String deviceId;
        JSONObject header;
        // The default label is written first, but Java still matches by value, so any type2 other
        // than 0 or 1 takes it.
        switch (type2) {
            default:
                super.a(report);
                headerCreator = com.bytedance.e.c.z.c.c(b);
                headerCreator.d(jz_2.c.a());
                deviceId = jz_2.a().a();
                header = headerCreator.b;
                // If the put throws, the error is only logged and the header is still attached,
                // just without device_id.
                try {
                    header.put("device_id", deviceId);
                } catch (JSONException e) {
                    tu.e(e);
                }
                headerCreator.b(c_3.z());
                report.a("header", header);
                return report;
            case 0:
                super.a(report);
                headerCreator = com.bytedance.e.c.z.c.c(b);
                headerCreator.d(jz_2.c.a());
                deviceId = jz_2.a().a();
                header = headerCreator.b;
                try {
                    header.put("device_id", deviceId);
                } catch (JSONException e) {
                    tu.e(e);
                }
                headerCreator.b(c_3.z());
                report.a("header", header);
                report.a("process_name", com.bytedance.e.c.jz.e_2.f());
                com.bytedance.e.c.jz.d.a(report, headerCreator, a);
                return report;
            case 1:
                super.a(report);
                report.a("app_count", 1);
                report.a("magic_tag", "ss_app_log");

                Map common = jz_2.c.a();
                // Keys are renamed on the way in: the common map's app_version becomes
                // crash_version, and its version_name becomes the report's app_version.
                if (common.containsKey("app_version")) {
                    report.a("crash_version", common.get("app_version"));
                }
                if (common.containsKey("version_name")) {
                    report.a("app_version", common.get("version_name"));
                }
                if (common.containsKey("version_code")) {
                    // The value is stored as an int when its text parses, e.g. "120" becomes 120.
                    // Text that fails to parse, such as "1.2", is stored as the raw value.
                    try {
                        report.a("crash_version_code", Integer.parseInt(common.get("version_code").toString()));
                    } catch (Exception localNumberFormatException) {
                        report.a("crash_version_code", common.get("version_code"));
                    }
                }
                if (common.containsKey("update_version_code")) {
                    try {
                        report.a("crash_update_version_code", Integer.parseInt(common.get("update_version_code").toString()));
                    } catch (Exception e) {
                        report.a("crash_update_version_code", common.get("update_version_code"));
                    }
                }

                // In mode 1 the header is built only after the version fields, and no process_name
                // is added.
                headerCreator = com.bytedance.e.c.z.c.c(b);
                header = headerCreator.b;
                headerCreator.d(jz_2.c.a());
                deviceId = jz_2.a().a();
                try {
                    header.put("device_id", deviceId);
                } catch (JSONException e) {
                    tu.e(e);
                }
                headerCreator.b(c_3.z());
                report.a("header", header);
                com.bytedance.e.c.jz.d.a(report, headerCreator, a);
        }

        return report;
    }
}
