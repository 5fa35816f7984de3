package com.soltelor.dapeng.model.user;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * LodingUserBean.data 以 JSON 文本存入 DATA 列.
 */
public class LodingUserConvert implements PropertyConverter<UserBean, String> {

    @Override
    public UserBean convertToEntityProperty(String databaseValue) {
        return new Gson().fromJson(databaseValue, UserBean.class);
    }

    @Override
    public String convertToDatabaseValue(UserBean entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
