package com.soltelor.dapeng.util.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.soltelor.dapeng.model.loading.LodingUserBean;
import com.soltelor.dapeng.model.user.UserBean;
import com.soltelor.dapeng.model.user.UserDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {

    @Test
    public void storesReadsBackAndClearsTheLoggedInUser() {
        UserDataBean userData = new UserDataBean();
        userData.setUserId("u1");
        userData.setNickname("老师");
        userData.setDateAdded(1700000000000L);
        UserBean user = new UserBean("Y", "instructor", "N", userData);
        LodingUserBean login = new LodingUserBean("操作成功", "0", "", "200", "", user);

        DataStore store = DataStore.getInstance();
        store.insertLoadingUser(login);
        store.insertUser(user);
        store.insertUserData(userData);

        List<LodingUserBean> users = store.loadLoadingUsers();
        assertEquals(1, users.size());
        LodingUserBean read = users.get(0);
        assertEquals("操作成功", read.getSuccess());
        assertEquals("instructor", read.getData().getUserRole());
        assertEquals("Y", read.getData().getOpenStatu());
        assertEquals("u1", read.getData().getUser().getUserId());
        assertEquals("老师", read.getData().getUser().getNickname());
        assertEquals(1700000000000L, read.getData().getUser().getDateAdded());

        DataStore.initDatabase();
        assertTrue(store.loadLoadingUsers().isEmpty());
    }
}
