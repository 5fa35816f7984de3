/*
 * A comment editor for a job completion, where the soft keyboard and an expression picker share
 * the bottom of the screen. Callers launch it by constructing an instance with a Context: that
 * constructor stores the static ResultCallback, packs ids into Intent extras and starts the
 * activity, whose system-created instance reads them back in onCreate. Sending replaces
 * [jx]...[/jx] tags found as keys in an expression map, hands the text to the JobReviewListener
 * and finishes at once; a SimpleBaseData with a success value in onResult shows a toast and
 * reports the position. Back closes the picker or keyboard first and only cancels when both are
 * closed.
 */
package com.soltelor.dapeng.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.data.JobReviewListener;
import com.soltelor.dapeng.data.PublishPresenterImpl;
import com.soltelor.dapeng.model.SimpleBaseData;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.view.baseview.BaseActivity;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.mabeijianxi.jianxiexpression.ExpressionShowFragment;
import com.mabeijianxi.jianxiexpression.b_2;
import com.mabeijianxi.jianxiexpression.c_2;
import com.mabeijianxi.jianxiexpression.widget.ExpressionEditText;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CourseEnjoyMainActivity extends BaseActivity implements View.OnClickListener,DataCallback,b_2,c_2{

  	/**底部布局*/
  	private LinearLayout bottomLayout;

	/**
	 * Set by the launching constructor and shared by every instance. The back and result paths call
	 * it when it is set.
	 */
	static ResultCallback courseListener;
	
  	private RelativeLayout rootLayout;
	Intent intent;
	private ExpressionShowFragment expressionFragment;
	/**用于显示表情对应的界面*/
	private FrameLayout expressionContainer;
	/**键盘和表情界面的开关*/
	private ImageView expressionToggleButton;
	/**
	 * True while the expression picker is the active input; set when the toggle opens the picker,
	 * cleared when the toggle asks for the keyboard, on back, and in the case for id 2131231032.
	 */
	private boolean act;
	private ExpressionEditText expressionEditText;
	TextView sendButton;
	TextView backButton;
	TextView wordCountText;
	String initialContent;
	/**
	 * 最大输入字数
	 */
	int maxWordCount = 150;
	ArrayList<String> pendingTags = new ArrayList<String>();
	/**保存提交评论时输入的tag表情*/
	ArrayList<String> extractedTags = new ArrayList<String>();
	
	String jobcompletionId;
	String jobLevel;
	int position;  //item所在的位置
	String messageEventBusTag;
	JobReviewListener commentSender;
	
	/**
	 * Android creates activities through this public no-argument constructor; the other
	 * constructor only launches the screen.
	 */
	public CourseEnjoyMainActivity(){}
	
	// context: 上下文，用于跳转； 
	// jobcompletionId：作业完成情况ID；
	// jobLevel：作业类别
	// position: adapter中所在的位置，用于回调使用：就是为了回调刷新。
	// initialContent：需要初始显示的内容
	// listener：监听器
	// messageEventBusTag：传递消息时 注册所用的标签 
	public CourseEnjoyMainActivity(Context context, String jobcompletionId,
			String jobLevel, int position, String initialContent,ResultCallback listener,String messageEventBusTag) {
		super();
		// Static, so it outlives this launcher object and is seen by the instance the system
		// creates; each later launch replaces it.
		courseListener = listener;
		
		Intent intent = new Intent(context,
				CourseEnjoyMainActivity.class);
		intent.putExtra("jobcompletionId", jobcompletionId);
		// The keys "jobLeve" and "postiotn" are read back under exactly these spellings in
		// onCreate; changing one side alone loses the value.
		intent.putExtra("jobLeve", jobLevel);
		intent.putExtra("postiotn", position);
		intent.putExtra("messageEventBusTag", messageEventBusTag);
		
		// The given content is passed on only when StringUtils.isNotEmpty returns true for it.
		// Otherwise an empty string is sent.
		initialContent = !StringUtils.isNotEmpty(initialContent)?"":initialContent;
		intent.putExtra("contentStr", initialContent);
		context.startActivity(intent);
	}
	
	/**
	 * 隐藏键盘
	 * @param activity
	 */
	static void hideKeyboard(Activity activity) {
		if (activity == null)
			return;
		// peekDecorView does not create the decor view, so before the window exists this returns
		// null and nothing is done.
		View view = activity.getWindow().peekDecorView();
		if (view != null) {
			if (view.getWindowToken() != null) {
				InputMethodManager inputMethodManager = (InputMethodManager) activity
						.getSystemService(INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
						0);
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lesson_rating);
		intent = getIntent();
		commentSender = new PublishPresenterImpl(this);
		jobcompletionId = getIntent().getStringExtra("jobcompletionId");
		jobLevel = getIntent().getStringExtra("jobLeve");
		// -1 marks a missing position; it is passed unchanged to submitReview and to
		// courseListener.onResult.
		position = getIntent().getIntExtra("postiotn", -1);
		initialContent = getIntent().getStringExtra("contentStr");
		messageEventBusTag = getIntent().getStringExtra("messageEventBusTag");

		Window mWindow = this.getWindow();
        WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.alpha = 1.0f;
        mWindow.setAttributes(mParams);
        setTitle(null);

        expressionEditText = (ExpressionEditText) findViewById(R.id.commentSender_et);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        rootLayout=(RelativeLayout) findViewById(R.id.root_layout);
        expressionContainer = (FrameLayout) findViewById(R.id.commentSender_expression_grid_fl);
        expressionToggleButton = (ImageView) findViewById(R.id.handwriting_job_fill_expression_img);
        backButton = (TextView) getWindow().findViewById(R.id.top_bar_left_img);
        wordCountText = (TextView) getWindow().findViewById(R.id.top_bar_center_word_count_tv);
        sendButton = (TextView) findViewById(R.id.info_commentSender_send_bottom_tv);
        // The counter starts at 0. The watcher is added before setText, so the prefilled text
        // passes through it.
        wordCountText.setText("0"+"/"+maxWordCount);
        expressionEditText.requestFocus();
        backButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        expressionEditText.setOnClickListener(this);
        expressionToggleButton.setOnClickListener(this);
        rootLayout.setOnTouchListener(new CourseTouchListener(this));
        expressionEditText.addTextChangedListener(new CharCountWatcher(this, expressionEditText));
        if(StringUtils.isNotEmpty(initialContent)){
        	expressionEditText.setText(""+initialContent);
        }
    }

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		
		/**
		 * 返回键
		 */
		case R.id.top_bar_left_img:
			// Same cancel path as onBackPressed takes when neither picker nor keyboard is up.
			if (courseListener != null) courseListener.onResult(null);  //传null代表返回
			setResult(RESULT_CANCELED, new Intent());
			finish();
			break;
			
		/**
		 * 跳出表情布局
		 */
		case R.id.handwriting_job_fill_expression_img:
			com.c.a.a_2.i("LD", "0000000000000000000000000000");
			if(act) {
                // The picker container is left visible here; only the keyboard is requested and
                // the icon switched back.
                act = false;

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                ExpressionEditText acet = expressionEditText;
                imm.showSoftInput(acet, 0);

                expressionToggleButton.setImageResource(R.drawable.expression);

            }else {
                expressionToggleButton.setImageResource(R.drawable.keyboard);
				act = true;
				expressionContainer.setVisibility(View.VISIBLE);
				// The transaction runs only while expressionFragment is null, so only on the first
				// open; later opens just make the container visible.
				if(expressionFragment == null) {
					expressionFragment = ExpressionShowFragment.uG();
					getSupportFragmentManager().beginTransaction().replace(R.id.commentSender_expression_grid_fl, ExpressionShowFragment.uG()).commit();
				}
				// The keyboard is hidden after the picker container is shown, so the picker takes
				// its place.
				hideKeyboard(this);
			}
			break;

		case 2131231032:
			// Resets the toggle state and icon without touching the container or the keyboard.
			act = false;
			expressionToggleButton.setImageResource(R.drawable.expression);
			break;
			
			/**
			 * 发送按钮
			 */
		case R.id.info_commentSender_send_bottom_tv:
			String content=expressionEditText.getText().toString();
			// Sending is refused when StringUtils.isNotEmpty returns false for the text.
			if(!StringUtils.isNotEmpty(content)){
				ToastUtils.showLongToast("请填写评论文字再提交");
				break;
			}
			// Only text holding an opening tag goes through the regex scan.
			if(content.contains("[jx]")){
				if(extractedTags.size()>0){
					extractedTags.clear();
				}
				// E.g. "hi[jx]smile[/jx]" yields the tag "[jx]smile[/jx]"; if the map has that
				// key, every occurrence of it in content is replaced by the mapped value, and tags
				// without a key stay as typed.
				if(extractExpressionTags(content, extractedTags)){
					for (String str : extractedTags) {
						Map<String, String> expressionMap= com.mabeijianxi.jianxiexpression.a.a_2.uK();
						if(expressionMap.containsKey(str)){
							content=content.replace(str, expressionMap.get(str));
						}
					}
					if(extractedTags.size()>0){
						extractedTags.clear();
					}
				}
			}
			com.c.a.a_2.i("LD", "===提交内容是："+content);
			commentSender.submitReview(jobcompletionId, content, jobLevel,position, messageEventBusTag);   //调用数据接口
			// The screen closes right after the call, whatever the outcome of the submission; the
			// send case then falls into default, which only breaks.
			finish();
		default:
			break;
		}
	}

	/**
	 * Once set by a hardware back press, onBackPressed and onPause also hide the bottom layout.
	 */
	boolean backKeyPressed=false;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			backKeyPressed = true;
		}
		// Default handling stays in place, so onBackPressed still runs. The flag
		// is never reset once set.
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
    public void onBackPressed() {
		
        if(!act) {
        	View root=rootLayout;
        	Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            DisplayMetrics dm = root.getResources().getDisplayMetrics();
            /** 两次数值相差>100dp，说明键盘弹起*/
            boolean visible =  (root.getBottom() - r.bottom ) > 100 * dm.density;
        	/**
			 * 当键盘处于未弹起状态时 返回键直接退出
			 */
			if(!visible){
				if (courseListener != null) courseListener.onResult(null);  //传null代表返回
				setResult(RESULT_CANCELED, new Intent());
				finish();
				return;
			}
        }
 
        // Reached when the picker is active or the keyboard is up: the container becomes
        // INVISIBLE, keeping its space, the toggle resets and the keyboard closes, while the
        // activity stays open.
        expressionContainer.setVisibility(View.INVISIBLE);
        act = false;
        expressionToggleButton.setImageResource(R.drawable.expression);
        if(backKeyPressed) {
        	bottomLayout.setVisibility(View.GONE);
        }
        hideKeyboard(this);
    }
	
	@Override
	public void onPause() {
		super.onPause();
		// Leaving the screen closes the keyboard and hides the picker container, but act and the
		// toggle icon keep their state.
		hideKeyboard(this);
		expressionContainer.setVisibility(View.INVISIBLE);
		if(backKeyPressed) {
			bottomLayout.setVisibility(View.GONE);
		}
	}
	
	  @Override
	    public final void onResult(boolean token, Object obj) {
	        // token is not read; results that are not SimpleBaseData are ignored.
	        if (obj instanceof SimpleBaseData) {
	            SimpleBaseData baseData = (SimpleBaseData) obj;
	            // The listener is called, with the position boxed as an Integer, only when the
	            // success field is not empty.
	            if(StringUtils.isNotEmpty(baseData.getData().getSuccess())) {
	            	baseData.getData().getSuccess();
	            	ToastUtils.showLongToast("评论成功");
	            	if (courseListener != null) courseListener.onResult(position);
	            }
	        }
	    }
	
	@Override
	public void expressionDeleteClick(View v) {
		ExpressionShowFragment.a(expressionEditText);
	}
	
	/**
	 * 在光标所在处插入表情
	 */
	@Override
	public final void aL(String emojiName) {
		ExpressionShowFragment.a(expressionEditText, emojiName);
	}
	
	/**
	 * 提取字符串中的表情标签
	 *
	 * @param str
	 * @return true：含有表情标签
	 */
	static boolean extractExpressionTags(String str,
										 ArrayList<String> extractExpressionList) {
		// Null or empty input returns false before the list is touched, so whatever the list held
		// survives that case.
		if (str == null || str.equals("")) {
			return false;
		}
		// The lazy .*? stops at the first closing tag, so "[jx]a[/jx][jx]b[/jx]" gives two
		// matches; group() keeps the whole tag with its markers, the form looked up in the map
		// when sending.
		Pattern pattern = Pattern.compile("\\[jx\\](.*?)\\[/jx\\]");
		Matcher matcher = pattern.matcher(str);
		// Earlier entries are cleared, so the list ends up holding only this string's tags.
		if (extractExpressionList != null && extractExpressionList.size() > 0) {
			extractExpressionList.clear();
		}
		while (matcher.find()) {
			extractExpressionList.add(matcher.group());
		}
		// True exactly when at least one tag was found.
		return extractExpressionList.size() > 0 ? true : false;
	}
}
