/*
 * Holds the SDK's current account in one shared instance and mirrors it to a local database. Login
 * flag, role info and user entity live in memory on that instance. Database work goes through
 * ObservableHelper sources run on the RxJava io scheduler, with results handed to callbacks on the
 * Android main thread. At start-up initLastLoginUser loads the last stored account, and onLoginRsp
 * later merges a server response into it and persists it.
 */
package com.velvonex.sdk.base;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.velvonex.mvvm.utils.Utils;
import com.velvonex.sdk.VelvoNexSDK;
import com.velvonex.sdk.database.entity.UserEntity;
import com.velvonex.sdk.database.util.ObservableHelper;
import com.velvonex.sdk.entity.RoleEntity;
import com.velvonex.sdk.http.AccountHttpData;
import com.velvonex.sdk.utils.GsonUtil;
import com.velvonex.sdk.utils.Log;
import com.velvonex.sdk.utils.SPUtil;
import com.velvonex.sdk.utils.ThreadPoolUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

public class UserManager {

    private static UserManager mInstance;
    /**
     * Set by onLoginRsp and cleared by clearUser. isLogin() also checks the entity's fields, so
     * this flag alone is not enough.
     */
    private boolean isLogin;
    private RoleEntity roleEntity;
    private UserEntity mUserEntity;

    /**
     * Every call takes the class lock, so the first caller creates the instance and later calls
     * return that same object.
     */
    public static UserManager newInstance() {
        synchronized (UserManager.class) {
            if (mInstance == null) {
                synchronized (UserManager.class) {
                    mInstance = new UserManager();
                }
            }
            return mInstance;
        }
    }

    public RoleEntity getRoleInfo() {
        return roleEntity;
    }

    public void setRoleInfo(RoleEntity roleEntity) {
        this.roleEntity = roleEntity;
    }

    /**
     * Replaces the in-memory user at once, then saves asynchronously, so getUser sees the new
     * entity before the database write ends.
     */
    public void saveUser(UserEntity userEntity) {
        setUser(userEntity);
        saveUserInDb(userEntity);
    }

    /**
     * Needs mUserEntity already loaded, for example by initLastLoginUser or setUser. If it is
     * null, the logout callback fires and nothing is saved. Only name, id, token and VIP flag are
     * copied, so fields such as userFrom are kept.
     */
    public void onLoginRsp(UserEntity userEntity) {
        if (mUserEntity == null) {
            VelvoNexSDK.newInstance().getIAccountActionCallback().onAccountLogout();
            return;
        }
        isLogin = true;
        mUserEntity.setUserName(userEntity.getUserName());
        mUserEntity.setUserId(userEntity.getUserId());
        mUserEntity.setAccessToken(userEntity.getAccessToken());
        mUserEntity.setVip(userEntity.isVip());
        saveUserInDb(mUserEntity);
        UserCenterManager.get().showFloatWindow();
    }

    /**
     * Clears only memory. The database row stays, so getLastLoginUser can still return it.
     */
    public void clearUser() {
        this.isLogin = false;
        setUser(null);
    }

    public void setUser(UserEntity userEntity) {
        this.mUserEntity = userEntity;
    }

    /**
     * A missing user is logged locally and to Crashlytics. Otherwise the result of
     * Utils.customerClone is returned, or the held entity itself if that clone is null.
     */
    public UserEntity getUser() {
        if (this.mUserEntity == null) {
            Log.d("UserManager getUser is null");
            FirebaseCrashlytics.getInstance().log("UserManager getUser is null");
            return null;
        }
        UserEntity newType = Utils.customerClone(mUserEntity);
        if (newType == null) {
            newType = mUserEntity;
        }
        return newType;
    }
    public boolean isVip() {
        return mUserEntity != null && mUserEntity.isVip() != null ? mUserEntity.isVip() : false;
    }

    public void initLastLoginUser() {
        // Starts on the thread pool, but getLastLoginUser delivers its result on the main thread.
        // A user with a null type counts as missing and triggers a fetch of the server account
        // history.
        ThreadPoolUtils.getInstance().execute(() -> {
            getLastLoginUser(user -> {
                if ((user != null) && (user.getUserType() != null)) {
                    Log.d("initLastLoginUser user is ok");
                    mUserEntity = user;
                } else {
                    Log.d("initLastLoginUser user is null");
                    AccountHttpData.getInstance().getAccountHistoryAndSave();
                }
            });
        });
    }

    public void sendUserToHttp() {
        // Selects stored users of type "0", "1" or "8". A null or empty list sends nothing;
        // otherwise the whole list goes to the server as JSON.
        getUsersInDbByUserType(new String[]{"0","1","8"},userList -> {
           if (userList == null || userList.size() == 0) {
               Log.d("sendAccount: OFFICIAL,GUEST,PHONE account is null,dont sendAccount");
               return;
           }
           String accountList = GsonUtil.gsonBuilder().toJson(userList);
           AccountHttpData.getInstance().sendAccountHistory(accountList);
        });
    }

    public void deleteUserInDb(UserEntity user,Consumer<Boolean> consumer) {
        Observable.create(ObservableHelper.getInstance().deleteAccountObservable(user))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    public void updateUserPwdInDb(UserEntity user) {
        Observable.create(ObservableHelper.getInstance().updateAccountPwdInDb(user))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        if (result) {
                            Log.d("updateUserPwdInDb = account has update");
                            sendUserToHttp();
                        } else {
                            Log.d("updateUserPwdInDb = account has not update");
                        }
                    }
                });
    }

    /**
     * The helper methods here follow one pattern: the ObservableHelper source runs on the io
     * scheduler and the consumer runs on the main thread.
     */
    public void getUsersInDbByUserType(String type[],Consumer<List<UserEntity>> consumer) {
        Observable.create(ObservableHelper.getInstance().getAccountObservableByUserType(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    public void getPhoneUsersObservable(Consumer<java.util.List<com.velvonex.sdk.database.entity.UserEntity>> consumer) {
        Observable.create(ObservableHelper.getInstance().getPhoneUsersObservable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    public void getLastLoginUser(Consumer<UserEntity> consumer) {
        Observable.create(ObservableHelper.getInstance().getLastLoginAccount())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    public void saveUserInDb(UserEntity user) {
        Observable.create(ObservableHelper.getInstance().saveAccountObservable(user))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuccess -> {
                    Log.d("save account into db success == " + isSuccess);
                });
    }

    public boolean checkUserAvailable() {
        return this.mUserEntity != null && !TextUtils.isEmpty(this.mUserEntity.getUserFrom());
    }

    public boolean isLogin() {
        // True only when the flag is set and the held user has a non-empty userFrom and access
        // token. checkUserAvailable needs just the userFrom.
        return isLogin && (mUserEntity != null && !TextUtils.isEmpty(mUserEntity.getUserFrom()) && !TextUtils.isEmpty(mUserEntity.getAccessToken()));
    }

    public int getUserType() {
        // Returns -1 whenever isLogin() is false, which also keeps mUserEntity from being
        // dereferenced while null.
        return isLogin() ? mUserEntity.getUserType() : -1;
    }

    public int getLastLoginMethod() {
        return SPUtil.getInt("last_login_method");
    }

    public void setLastLoginMethod(int method) {
        SPUtil.putInt("last_login_method",method);
    }
    /**
     * 更新本地DB中当前用户的第三方 id
     * */
    public void updateBindAccountInDb(String platform, String id) {
        //如果当前未登录，不需要更新第三方 id
        if (mUserEntity == null) {
            return;
        }

        // Names match case-sensitively. An unknown platform still gets a new createTime and a
        // save, and a null platform throws NullPointerException.
        if (platform.equals("google")) {
            mUserEntity.setBindGoogle(id);
        } else if (platform.equals("facebook")) {
            mUserEntity.setBindFacebook(id);
        } else if (platform.equals("twitter")) {
            mUserEntity.setBindTwitter(id);
        } else if (platform.equals("huawei")) {
            mUserEntity.setBindHuawei(id);
        } else if (platform.equals("naver")) {
            mUserEntity.setBindNaver(id);
        } else if (platform.equals("kakao")) {
            mUserEntity.setBindKakao(id);
        }
        mUserEntity.setCreateTime(new Date());
        saveUser(mUserEntity);
    }
}
