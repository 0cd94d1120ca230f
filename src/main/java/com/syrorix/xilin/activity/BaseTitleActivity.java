package com.syrorix.xilin.activity;

/**
 * Base of the screens that draw their own title bar (NewTitleCustTitle): the progress dialog, the
 * logout receiver and the no-right tips of AuthBaseActivity.
 */
public class BaseTitleActivity extends AuthBaseActivity {
}
