package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.callback.ResultCallback;

final class JobTeacherNoReadCallback implements ResultCallback {
    private final JobTeacherListAtivity activity;

    JobTeacherNoReadCallback(JobTeacherListAtivity jobTeacherListAtivity) {
        this.activity = jobTeacherListAtivity;
    }

    @Override
    public final void onResult(Object obj) {
        JobTeacherListAtivity jobTeacherListAtivity = this.activity;
        // Parsed before the null check, so a non-numeric result throws even when there is no badge
        // view.
        long parseLong = Long.parseLong((String) obj);
        if (jobTeacherListAtivity.noreadnumtxt != null) {
            // Zero or negative hides the badge (8 = GONE); counts above 999 show as "999+".
            if (parseLong > 0) {
                jobTeacherListAtivity.noreadnumtxt.setVisibility(0);
                if (parseLong > 999) {
                    jobTeacherListAtivity.noreadnumtxt.setText("999+");
                } else {
                    jobTeacherListAtivity.noreadnumtxt.setText(String.valueOf(parseLong));
                }
            } else {
                jobTeacherListAtivity.noreadnumtxt.setVisibility(8);
            }
        }
    }
}
