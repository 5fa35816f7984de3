package com.soltelor.dapeng.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soltelor.dapeng.StubApi;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobListBean;
import com.soltelor.dapeng.model.loading.LodingCheckUserBean;
import com.soltelor.dapeng.model.loading.LodingUserBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RequesterTest {

    @Rule
    public final StubApi api = new StubApi();
    private final List<Object> results = new ArrayList<>();
    private final List<Boolean> oks = new ArrayList<>();

    private Object next() {
        int n = results.size();
        StubApi.await(() -> results.size() > n);
        return results.get(n);
    }

    private void record(boolean ok, Object data) {
        oks.add(ok);
        results.add(data);
    }

    @Test
    public void loginChecksTheAccountAndThePassword() {
        LoginRequester requester = new LoginRequester(this::record);
        requester.checkLogin("13800000001", "teach123", true);
        LodingCheckUserBean check = (LodingCheckUserBean) next();
        assertEquals("AccountVerification", check.getData().getStatus());
        assertEquals("t1001", check.getData().getUsers().get(0).getUserId());

        requester.checkLogin("13800000001", "wrong", true);
        assertEquals("PasswordError", ((LodingCheckUserBean) next()).getData().getStatus());

        requester.login("t1001", "teach123", true);
        LodingUserBean user = (LodingUserBean) next();
        assertEquals("instructor", user.getData().getUserRole());
        assertEquals("王老师", user.getData().getUser().getNickname());

        requester.login("t1001", "wrong", true);
        assertEquals(1, next());
        assertFalse(oks.get(3));
    }

    private ArrayList<JobCompletionBean> list(Map<String, String> params) {
        new JobRequester(this::record).loadJobList(params);
        return ((JobListBean) next()).getData().getJobcompletionE();
    }

    @Test
    public void jobListFiltersPagesAndShowsAGrade() {
        StubApi.login("t1001", "teach123");
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("teacherApprovedStatus", "N");
        ArrayList<JobCompletionBean> page = list(params);
        assertEquals(5, page.size());
        for (JobCompletionBean job : page) assertTrue(job.getLevel() == null || job.getLevel().isEmpty() || "0".equals(job.getLevel()));

        JobCompletionBean first = page.get(0);
        Map<String, String> grade = new HashMap<>();
        grade.put("jobcompletionId", first.getJobcompletionId());
        grade.put("level", "80");
        new JobRequester(this::record).loadCorrectionList(grade, 0);
        next();

        params.put("teacherApprovedStatus", "Y");
        boolean found = false;
        for (JobCompletionBean job : list(params)) {
            if (job.getJobcompletionId().equals(first.getJobcompletionId())) {
                assertEquals("80", job.getLevel());
                found = true;
            }
        }
        assertTrue(found);
    }
}
