/*
 * Serializable so that it can be stored through SPDataUtil under config_key.
 */
package com.uisupport.update;

import java.io.Serializable;

public class ReportConfig implements Serializable {
    public String desc;
}
