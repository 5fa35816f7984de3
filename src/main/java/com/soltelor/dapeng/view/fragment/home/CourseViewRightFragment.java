/*
 * Fragment that inflates the fragment_test layout, reads two optional string arguments on creation
 * and logs each change of its visibility hint.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.view.baseview.BaseFragment;
import com.common.log.Logger;

public class CourseViewRightFragment extends BaseFragment {
    private String paramOne;
    private String paramTwo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_test, container, false);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments bundle both params stay null; a bundle without a key also yields null
        // for it.
        if (getArguments() != null) {
            paramOne = getArguments().getString("param1");
            paramTwo = getArguments().getString("param2");
        }
    }
    /**
     * Only defers to the superclass.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs "可见" (visible) or "不可见" (not visible) under tag LD after the superclass has stored
        // the hint.
        if(isVisibleToUser){
            Logger.i("LD", "可见");
        }else{
            Logger.i("LD", "不可见");
        }
    }

}
