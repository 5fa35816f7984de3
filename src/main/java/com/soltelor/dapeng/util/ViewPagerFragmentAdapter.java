/*
 * Supplies ViewPager pages from a list of fragments given at construction; a page position is used
 * directly as a list index.
 */
package com.soltelor.dapeng.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** 
 * @ClassName: ViewPagerFragmentAdapter 
 * @Description: ViewPager适配器
 */
public class ViewPagerFragmentAdapter extends FragmentPagerAdapter{
	  private List<Fragment> fragments = new ArrayList<Fragment>();   
	  public ViewPagerFragmentAdapter(FragmentManager fm,List<Fragment> fragments) {   
	    super(fm);   
	    // Keeps the caller's list itself, replacing the empty list from the field initializer.
	    this.fragments = fragments;   
	  }   
	  @Override
	  public Fragment getItem(int position) {   
	    return fragments.get(position);   
	  }   
	  @Override
	  public int getCount() {   
	    // A null list gives zero pages.
	    if( fragments != null){   
	      return fragments.size();   
	    }else{   
	      return 0;   
	    }   
	  }   
}
