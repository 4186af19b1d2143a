/*
 * Gson target for the config response; resultData holds the report config.
 */
package com.uisupport.update;

public class RspReportConfig {
    public ReportConfig resultData;
}
