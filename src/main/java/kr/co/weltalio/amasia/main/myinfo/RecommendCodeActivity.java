/*
 * Shows the session user's recommend code, its count and its pin, and copies the code to the
 * clipboard on tap. onCreate calls loadRecommendCode. If the server returns no data,
 * requestRecommendCode posts a new random code and then loads again. A response whose success flag
 * is false makes it post yet another code. A network failure ends the chain by hiding the progress
 * dialog.
 */
package kr.co.weltalio.amasia.main.myinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;

import okhttp3.ResponseBody;

import java.util.Random;

import kr.co.weltalio.amasia.model.RecommendCode;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;

import retrofit2.Response;

public class RecommendCodeActivity extends AMActivity {
	
	@BindView(R.id.code_textview) TextView codeTextView;
	@BindView(R.id.count_textview) TextView countTextView;
	@BindView(R.id.pin_textview) TextView pinTextView;
	
	/**
	 * Sends the session user's id and a freshly generated code. The server's success flag decides
	 * between reloading and retrying.
	 */
	private void requestRecommendCode() {
		JsonBodyBuilder body = new JsonBodyBuilder();
		body.put("userId", UserSession.getInstance().user.getUserId());
		body.put("code", generateRandomCode());
		
		ApiProvider.INSTANCE.getApi().addRecommendCode(body.toRequestBody()).enqueue(new ApiCallback<AMResponse<ResponseBody>>() {
			@Override
			public void onFailure(Throwable t) {
				hideProgressDialog();
			}
			
			@Override
			public void onResponse(Response<AMResponse<ResponseBody>> response) {
				if (response.body().success) {
					debugLog("new code genarated");
					loadRecommendCode();
				} else {
					errorLog("duplicated!! retry..");
					// Each retry calls generateRandomCode again, so it sends a new random code.
					requestRecommendCode();
				}
			}
		});
	}
	
	/**
	 * Random Code 생성
	 * @return : 7자리 랜덤 코드
	 */
	private String generateRandomCode() {
		char[] codeTable = new char[]{
				'1', '2', '3', '4', '5', '6', '7', '8', '9',
				'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H',
				'J', 'K', 'L', 'M', 'N', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
		};
		
		String rtnCode = "";
		for (int i = 0; i < 7; i++) {
			rtnCode += codeTable[new Random().nextInt(codeTable.length)];
		}
		return rtnCode;
	}
	
	private void loadRecommendCode() {
		ApiProvider.INSTANCE.getApiWithProgress(this).getRecommendCode(UserSession.getInstance().user.getUserId()).enqueue(new ApiCallback<AMResponse<RecommendCode>>() {
			@Override
			public void onFailure(Throwable t) {
				hideProgressDialog();
			}
			
			@Override
			public void onResponse(Response<AMResponse<RecommendCode>> response) {
				// RESP DATA NULL -> NEW RANDOM CODE
				if (response.body().data == null) {
					// hideProgressDialog is not called on this branch, so the dialog stays until a
					// later load shows data or a request fails.
					requestRecommendCode();
				} else {
					hideProgressDialog();
					String code = response.body().data.getCode();
					// Each string resource is used as a format pattern and is filled with the
					// count or the pin from the response.
					String countFormat = String.format(getString(R.string.recommend_code_count), response.body().data.getCount());
					String pinFormat = String.format(getString(R.string.recommend_code_pin), response.body().data.getPin());
					codeTextView.setText(code);
					countTextView.setText(countFormat);
					pinTextView.setText(pinFormat);
				}
				
			}
		});
	}
	
	/**
	 * Copies the text currently shown in codeTextView, using it as both the clip label and the
	 * clip text, then shows a short toast.
	 */
	@OnClick void onClickCode() {
		ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText(codeTextView.getText().toString(), codeTextView.getText().toString());
		clipboard.setPrimaryClip(clip);
		Toast.makeText(this, getString(R.string.recommend_code_clipboard), Toast.LENGTH_SHORT).show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommend_code);
		
		setBackButtonActionBar(R.string.recommend_code_title);
		
		// get recommend Code from server -- RESULT is null -> RANDOM CODE 생성  -> API 전송 -> 전송 결과에따라 재요청 or Display
		loadRecommendCode();
	}
}
