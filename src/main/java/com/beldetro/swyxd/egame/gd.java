/*
 * Runs a Cocos2d-x activity that loads the native "game" library and starts the Egame pay SDK,
 * then turns integer request codes from jifei into actions on the handler's thread: a toast, the
 * more-games screen, the SDK exit dialog or a pay request. A successful payment is passed back
 * through the native sc method. onCreate must run before jifei, because the handler reads context
 * and ingd, which are set there.
 */
package com.beldetro.swyxd.egame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class gd extends Cocos2dxActivity {
	Context context;
	Activity thisActivity;
	static {
		System.loadLibrary("game");
	}
	/**
	 * Static handle to the running activity, set in onCreate and passed to the SDK screens opened
	 * by the handler.
	 */
	public static gd ingd;
	protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // 计费SDK初始化
        EgamePay.init(this);
        ingd=this;
        context = this;
        thisActivity = this;
    }
    /**
     * Built while the activity is constructed, so it handles messages on that thread's looper even
     * when jifei is called from another thread.
     */
    private Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			if(msg.what == -3){
				Toast.makeText(context, "\u5b9d\u77f3\u4e0d\u8db3\u5566\uff0c\u8d76\u5feb\u53bb\u5546\u5e97\u4e70\u70b9\u5b9d\u77f3\uff01\uff01\uff01", Toast.LENGTH_SHORT).show();
			}else if(msg.what == -1){
				// 弹出更多游戏界面
				 EgamePay.moreGame(ingd);
			}else if(msg.what == -2){
				// 弹出退出界面
		        EgamePay.exit(ingd,new EgameExitListener() {
		            @Override
		            public void exit() {
		            	// 确认退出游戏
		            	System.exit(0);
		    			android.os.Process.killProcess(android.os.Process.myPid());
		            }
		            
		            @Override
		            public void cancel() {
		            	   //留在应用内
		            }
		        });
			}
			else if(msg.what >=2){
				HashMap<String, String> payParams = new HashMap<String, String>();
		        // 设置付费点别名
		        payParams.put("toolsAlias","TOOL"+(msg.what-1));
		        payParams.put("priority", "sms");
		        Pay(payParams);
			}
		};
	};
	// 将计费请求投递到主线程处理
	public void jifei(int what){
		// jifei returns at once; the dialog or payment starts later, when the handler runs this
		// message.
		Message m = new Message();
		m.what = what;
		handler.sendMessage(m);
	}
	private void Pay(HashMap<String, String> payParams){
        EgamePay.pay(thisActivity, payParams, new EgamePayListener() {
			
			@Override
			public void paySuccess(Map<String, String> payInfo) {
				// Only TOOL1 to TOOL9 reach sc, with the alias number: request code 4 pays for
				// TOOL3 and calls sc(3).
				if(payInfo.get("toolsAlias").equals("TOOL1")){
					sc(1);
				}else if(payInfo.get("toolsAlias").equals("TOOL2")){
					sc(2);
				}else if(payInfo.get("toolsAlias").equals("TOOL3")){
					sc(3);
				}else if(payInfo.get("toolsAlias").equals("TOOL4")){
					sc(4);
				}else if(payInfo.get("toolsAlias").equals("TOOL5")){
					sc(5);
				}else if(payInfo.get("toolsAlias").equals("TOOL6")){
					sc(6);
				}else if(payInfo.get("toolsAlias").equals("TOOL7")){
					sc(7);
				}else if(payInfo.get("toolsAlias").equals("TOOL8")){
					sc(8);
				}else if(payInfo.get("toolsAlias").equals("TOOL9")){
					sc(9);
				}
			}
			
			@Override
			public void payFailed(Map<String, String> payInfo, int error) {
				
			}
			
			@Override
			public void payCancel(Map<String, String> payInfo) {
				
			}
		});
	}
    public native void sc(int t);
}
