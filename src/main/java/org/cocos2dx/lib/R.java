package org.cocos2dx.lib;

public final class R {
    private R(){

    }
    public static final class string{
        public static final int done = 0x7f100052;
        public static final int go = 0x7f10005c;
        public static final int next = 0x7f1001d4;
        public static final int search = 0x7f1001ec;
        public static final int send = 0x7f1001ee;
        private string(){

        }
    }
}
