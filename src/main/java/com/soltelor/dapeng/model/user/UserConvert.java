package com.soltelor.dapeng.model.user;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * UserBean.user 以 JSON 文本存入 USER 列.
 */
public class UserConvert implements PropertyConverter<UserDataBean, String> {

    @Override
    public UserDataBean convertToEntityProperty(String databaseValue) {
        return new Gson().fromJson(databaseValue, UserDataBean.class);
    }

    @Override
    public String convertToDatabaseValue(UserDataBean entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
