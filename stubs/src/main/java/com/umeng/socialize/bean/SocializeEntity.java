// Stand-in for the Umeng social SDK: what a share's listener is handed back with its code.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
