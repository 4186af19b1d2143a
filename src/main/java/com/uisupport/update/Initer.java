/*
 * Shows the stored report description as a toast unless it is empty or starts with "http".
 */
package com.uisupport.update;

import android.app.Activity;
import android.widget.Toast;

import com.lcstudio.commonsurport.util.*;

public class Initer {
    public static void init(Activity activity) {
        // Reads what was saved under config_key; the cast requires a ReportConfig there.
        ReportConfig reportConfig = (ReportConfig) new SPDataUtil(activity).getObjectValue("config_key");
        if (null != reportConfig && !NullUtil.isNull(reportConfig.desc) && !reportConfig.desc.startsWith("http")) {
            Toast.makeText(activity, reportConfig.desc, Toast.LENGTH_LONG).show();
        }
    }
}
