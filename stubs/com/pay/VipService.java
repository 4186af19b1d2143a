// Stand-in for the VIP billing service: nobody is a VIP.
package com.pay;

public class VipService {
    public static boolean isVip() {
        return false;
    }
}
