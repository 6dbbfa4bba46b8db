/*
 * Integer codes that name each operation or event passed between the game and the platform SDK
 * layer. They are compile-time constants, so callers inline them and must be recompiled after a
 * change. Every value is distinct across the class, but declaration order does not follow numeric
 * order and some ranges have gaps.
 */
package org.jalvevio;

public class ExtraApiConstants {

    /**
     * Codes 103 to 145 report gameplay and payment events; 100–102 belong to the same series but
     * are declared further down. Before adding a code, check for collisions, since 147–149 and 158
     * are the only unused numbers below 165.
     */
    public static final int SDK_LOGIN_VERIFICATION                  = 103;               //登录校验
    public static final int SDK_RECORD_PAY                          = 104;               //支付成功
    public static final int SDK_RECORD_CONSUME                      = 105;               //记录消费点
    public static final int SDK_RECORD_VIP_UPDATE                   = 106;               //VIP等级更新
    /**
     * Declared before 107; only the number matters, not the position.
     */
    public static final int SDK_RECORD_RECHARGE_SUCCESS             = 108;               //创建订单成功
    public static final int SDK_RECORD_CHOOSE_SERVER                = 107;               //请求选服
    public static final int SDK_RECORD_LOGOUT_SERVER                = 109;               //踢玩家下线
    public static final int SDK_RECORD_TOWER                        = 110;               //统计塔层数
    public static final int SDK_RECORD_RECHARGE_FIRSTRECHARGEAMOUNT = 111;               //白金3或VIP1
    public static final int SDK_RECORD_GUIDEEXIT                    = 112;               //首次性引导点击历史区服，不选择新服
    public static final int SDK_RECORD_RETENT2DAYPURCHASE           = 113;               //充值留存
    public static final int SDK_RECORD_2DAYPURCHASE                 = 114;               //第一天充值的第二天留存
    /**
     * 115–117 report next-day, 3-day and 7-day retention. 118–120 report the same intervals
     * counted from the first purchase.
     */
    public static final int SDK_RECORD_RETENTION1                   = 115;               //次日留存
    public static final int SDK_RECORD_RETENTION3                   = 116;               //3日留存
    public static final int SDK_RECORD_RETENTION7                   = 117;               //7日留存
    public static final int SDK_RECORD_PURCHASERETENTION1           = 118;               //首冲后1日留存
    public static final int SDK_RECORD_PURCHASERETENTION3           = 119;               //首冲后3日留存
    public static final int SDK_RECORD_PURCHASERETENTION7           = 120;               //首冲后7日留存
    /**
     * 121–123 mark online time reaching ten, twenty and thirty minutes.
     */
    public static final int SDK_RECORD_ONLINETIME1                  = 121;               //在线十分钟
    public static final int SDK_RECORD_ONLINETIME2                  = 122;               //在线二十分钟
    public static final int SDK_RECORD_ONLINETIME3                  = 123;               //在线三十分钟
    public static final int SDK_RECORD_JOINTHEALIANCE               = 124;               //加入联盟
    public static final int SDK_RECORD_OPENHANWENCAFE               = 125;               //进入神秘商店购买道具
    public static final int SDK_RECORD_FINISHALLGUIDE               = 126;               //完成所有引导
    /**
     * 127 reports a ten-pull with no five-star hero, together with the card fragments gained. 128
     * counts five-star heroes from a ten-pull.
     */
    public static final int SDK_RECORD_FIRSTGETHERO1                = 127;               //十连抽未出5星英雄\n抽中的卡牌碎片数量（增加神将甄选，十连未出\n
    public static final int SDK_RECORD_FIRSTGETHERO2                = 128;               //十连抽抽中5星英雄数量
    public static final int SDK_RECORD_CONSUMECOUNT                 = 129;               //消费钻石\n统计消费多少钻石（购买商城道具）
    public static final int SDK_RECORD_ASSISTANTLEVELUP             = 130;               //小助手等级
    public static final int SDK_RECORD_CREATEGUILD                  = 131;               //创建军团
    public static final int SDK_RECORD_GROUPCOPY                    = 132;               //完成军团挑战
    public static final int SDK_RECORD_PERSONALCOPY                 = 133;               //完成单刷副本数量（副本鼓舞 关卡选择界  面点击防守军按钮）
    /**
     * 134 and 135 mark a first payment at the 99 and 1999 tiers. 136 counts payments that do not
     * involve the assistant.
     */
    public static final int SDK_RECORD_FIRSTPAY_99                  = 134;               //首次付费99
    public static final int SDK_RECORD_FIRSTPAY_1999                = 135;               //首次付费1999
    public static final int SDK_RECORD_PAYCOUNT                     = 136;               //付费次数（不含小助手 ）
    /**
     * 137–142 each report whether one specific gift bag has been bought, such as the starter bag
     * or the monthly card.
     */
    public static final int SDK_RECORD_BUYGIFTBAG1                  = 137;               //是否购买过新手礼包（首充四倍）
    public static final int SDK_RECORD_BUYGIFTBAG2                  = 138;               //是否购买过精武礼包（月卡）
    public static final int SDK_RECORD_BUYGIFTBAG3                  = 139;               //是否购买过英雄礼包（6元）
    public static final int SDK_RECORD_BUYGIFTBAG4                  = 140;               //是否购买过天天抽卡（30元+ 抽卡礼包）
    public static final int SDK_RECORD_BUYGIFTBAG5                  = 141;               //是否购买过豪华成长基金（成长基金234）
    public static final int SDK_RECORD_BUYGIFTBAG6                  = 142;               //是否购买过扭蛋礼包（234千元）
    public static final int SDK_RECORD_SHOWACCOUNTPAGE              = 143;               //点击账号后切换游戏用户中心
    public static final int SDK_RECORD_SHOWBINDACCOUNT              = 144;               //绑定游戏账号
    public static final int SDK_RECORD_TUTORIAL_COMPLETE            = 145;               //完成新手引导结束

    /**
     * Startup and ad events: 146 records guide actions at launch, and 156–157 mark the update and
     * resource checks. 150–155 are taken by the service and sharing codes below.
     */
    public static final int SDK_AD_EVENT_START_GUIDE                = 146;               //启动引导用户动作
    public static final int SDK_AD_EVENT_CHECK_UPDATE               = 156;               //启动检查更新
    public static final int SDK_AD_EVENT_CHECK_RESOURCES            = 157;               //开娃检查资源更新

    public static final int SDK_GO_SHOP_SORCE                       = 159;               //到评分地址
    public static final int SDK_LOCAL_NOTIFICATION                  = 160;               //设置本地通知
    public static final int SDK_ACCOUNT_UPGRADE                     = 161;               //账号升级
    /**
     * 162–164 initialise ads, play an ad and send a trace event.
     */
    public static final int SDK_INIT_AD = 162;               //初始化广告
    public static final int SDK_PLAY_AD = 163;               //播放广告
    public static final int SDK_TRACE_ENENT = 164;


    /**
     * 150–155 open customer service and social sharing, then request a phone verification code,
     * bind a phone and show the binding window.
     */
    public static final int SDK_OPEN_CUSTOMERSERVICE                = 150;             //打开客服，通过http进行问答服务
    public static final int SDK_SHARE_FACEBOOK                      = 151;             //打开Facebook
    public static final int SDK_SHARE_LINE                          = 152;             //打开line
    public static final int SDK_GET_PHONE_CODE                      = 153;             //请求获取手机验证码
    public static final int SDK_REQ_PHONE_BLIND                     = 154;             //手机绑定
    public static final int SDK_SHOW_PHONE_BLIND                    = 155;             //打开手机绑定窗口

    /**
     * 200 and 201 register an account and log in through the SDK. 100–102 report role creation,
     * entering the game and levelling up, and are marked for user-acquisition reporting.
     */
    public static final int SDK_REGISTER_ACCOUNTS                   = 200;
    public static final int SDK_LOGIN_SDK                           = 201;
    public static final int SDK_RECORD_CREATE_ROLE                  = 100;           //创建角色【导量】
    public static final int SDK_RECORD_ENTER_SERVER                 = 101;           //进入游戏【导量】
    public static final int SDK_RECORD_LEVEL_UPDATE                 = 102;           //角色升级【导量】

    /**
     * 315–319 carry the login check result, the player's product purchase state, the first and
     * second monthly-card claims, and consecutive logins.
     */
    public static final int SDK_LOGIN_RESPONSE                      = 315;            //登录校验结果
    public static final int SDK_PRODUCTS_INFOMATION                 = 316;            //玩家商品购买情况
    public static final int SDK_COMPLETE_MONTHLY_CARD               = 317;            //领取月卡第一次
    public static final int SDK_COMPLETE_MONTHLY_CARD2              = 318;            //领取月卡第二次
    public static final int SDK_CONTINUOUS_LOGIN                    = 319;            //连续登录接口


    /**
     * 300 asks for the screen notch height, 301 reports a screenshot uploaded after sharing, and
     * 306 starts a share. 997–999 close SDK resources, list in-app products and send analytics
     * events.
     */
    public static final int DEVICE_GET_NOTCH                        = 300;            //获取齐刘海高度
    public static final int SCREEN_SHOT_SUCCESS                     = 301;            //分享后，截图上传成功
    public static final int SDK_SHARE                               = 306;            //分享
    public static final int SDK_CALL_CLOSE                          = 997;            //sdk做相关关闭操作
    public static final int SDK_GET_PRODUCTS                        = 998;            //谷歌iab需要支持票商道具
    public static final int SDK_EVENT_TRACK                         = 999;            //谷歌分析

    //bugly上报
    public static final int BUGLY_REPORT_ERROR                      = 304;

    /**
     * 303–305 drive crash reporting: 303 sets user attributes (at most 20 each), 304 reports an
     * error and 305 marks a trigger point.
     */
    public static final int BUGLY_SET_USERINFO                      = 303;          //Bugly 设置用户属性信息 支持动态迭代，属性最多各20条。 key :属性名、 value ：属性值字段
    public static final int BUGLY_SET_USERSTEP                      = 305;            //Bugly 统计触发点

    //隐私协议
    public static final int USER_GET_REALNAMEINFO                   = 302;
    /**
     * 302 fetches real-name info, while 308 and 309 show the user agreement and privacy policy.
     * 307 saves an image to the gallery and 406 requests translation.
     */
    public static final int SHOW_PRIVACY_USERAGREEMENT              = 308;
    public static final int SHOW_PRIVACY_PRIVACYPOLICY              = 309;
    //保存图片到相册
    public static final int SAVE_PHOTO                              = 307;

    //谷歌翻译
    public static final int SDK_GOOGLE_TRANSELATE                   = 406;


    //-----------------------------------台湾SDK接口-----------------------------------------------------
    public static final int SDK_TW_TRACE                            = 400;             //添加追踪
    /**
     * 400–404 make up the Taiwan SDK interface: tracing, product list, customer service, social
     * share and entering the game. 405 is unused.
     */
    public static final int SDK_TW_PRODUCT_LIST                     = 401;             //商品列表查询
    public static final int SDK_TW_OPEN_CUSTOMERSERVICE             = 402;             //打开客服，通过http进行问答服务
    public static final int SDK_TW_FB_SHARE                         = 403;             //打开facebook分享
    public static final int SDK_TW_ENTERGAME                         = 404;             //进入游戏服务
}
