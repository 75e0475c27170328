/*
 * Shows the signed-in user's point balance and a list of recent point payments, split into a
 * saving tab and a spending tab, and links to the bank exchange, identity guide and gift card
 * screens. Each resume refreshes the balance and calls loadBankInfo, whose successful response
 * starts the loader for the current tab. Both loaders rebuild the shared listItems list and call
 * refreshList so the adapter redraws. selectedTab is set by the tab buttons and decides which
 * loader runs and which header text shows. A camera flow keeps its photo path in cameraImagePath,
 * uploads the photo after capture, then submits the returned URL as a selfie.
 */
package kr.co.weltalio.amasia.main.myinfo.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.weltalio.GlobalApplication;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.prefs.AppPrefs;
import com.weltalio.ui.activity.WebViewActivity;
import com.weltalio.usecase.BaseUseCase;
import com.weltalio.usecase.CertGuideUseCase;
import com.weltalio.usecase.Result;
import com.weltalio.util.Analytics;

import kotlin.Unit;

import okhttp3.ResponseBody;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.AUTGuideActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.CouponBuyActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.ExchangeApplicationActivity;
import kr.co.weltalio.amasia.model.BankExchangeModel;
import kr.co.weltalio.amasia.model.BankModel;
import kr.co.weltalio.amasia.model.CertifiedUserModel;
import kr.co.weltalio.amasia.model.PaymentModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMFileUploader;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.AMSortedMap;
import kr.co.weltalio.amasia.util.dialog.BasicDialog;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;
import kr.co.weltalio.amasia.web.CountryHelper;

import retrofit2.Response;

/**
 * Screen state is shared between asynchronous callbacks: bankExchange and the list contents are
 * replaced by network responses, and the view fields below are set by
 * PinManagementActivity_ViewBinding.
 */
public class PinManagementActivity extends AMActivity {

    /**
     * The two tab buttons and their underline views are recoloured together in OnClickeBtn, so the
     * active tab shows the main colour on both its text and its line.
     */
    @BindView(R.id.manage_pin_save_btn)
    Button saveBtn;
    @BindView(R.id.manage_pin_use_btn)
    Button useBtn;
    @BindView(R.id.manage_pin_btn_line1)
    View saveBtnLine;
    @BindView(R.id.manage_pin_btn_line2)
    View useBtnLine;
    /**
     * Balance text with a P suffix, reread on every resume.
     */
    @BindView(R.id.manage_pin_text)
    TextView pinCount;
    @BindView(R.id.manage_pin_listview)
    ListView listView;
    @BindView(R.id.manage_pin_list_info)
    TextView listTextInfo;

    /**
     * Built over listItems in onCreate, so it draws whatever the loaders put in that list.
     */
    private PinListAdapter adapter;
    /**
     * Backing list for the adapter. The loaders clear and refill this same instance, so it must
     * not be swapped for a new list, or the adapter would keep drawing the old one.
     */
    private ArrayList<PinListItem> listItems;
    /**
     * Null until loadBankInfo succeeds. showExchangeInfo and goToCertifiedFlow both treat null as
     * having no usable bank.
     */
    private BankExchangeModel bankExchange;
    /**
     * 0 for the saving tab and 1 for the spending tab. loadBankInfo reads it to pick the loader,
     * and refreshList reads it to pick the header.
     */
    private int selectedTab = 0;
    private AMLocale locale = null;
    /**
     * Set by launchCamera before the camera starts and read back in onActivityResult, because with
     * EXTRA_OUTPUT the photo goes to that file rather than into the returned Intent.
     */
    private String cameraImagePath = "";
    /**
     * Filled by injectPinManagementActivity in onCreate. The authentication click runs it with a
     * PinResultCallback.
     */
    CertGuideUseCase serviceHelper;
    /**
     * Also injected. Supplies the integer divisor for exchange amounts outside Korea.
     */
    AppPrefs currencyConverter;

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshed on each resume so the balance reflects changes made on screens opened from
        // here.
        pinCount.setText(UserSession.getInstance().user.getFormattedPin() + "P");
        // Also reloads the current tab's list once the bank info arrives.
        loadBankInfo();
        Analytics.INSTANCE.logScreenView(ScreenName.PIN_MANAGEMENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_info_manage_pin);
        // Must run before any resume or click uses serviceHelper or currencyConverter.
        GlobalApplication.getInstance().getAppComponent().injectPinManagementActivity(this);

        // The list and adapter are created here, before onResume starts the first load that fills
        // them.
        listItems = new ArrayList<>();
        listTextInfo.setText(getString(R.string.manage_pin_list_info1));
        adapter = new PinListAdapter(this, listItems);
        listView.setAdapter(adapter);
        locale = UserSession.getInstance().user.getLocale();

        // The gift card entry is shown only when isMyCountry accepts the user's country; the click
        // handler checks the country again before continuing.
        if (CountryHelper.INSTANCE.isMyCountry(UserSession.getInstance().user.getCountry())) {
            findViewById(R.id.manage_pin_giftcard_layout).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.manage_pin_giftcard_layout).setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.manage_pin_save_btn,
            R.id.manage_pin_use_btn,
            R.id.manage_pin_authentication_layout,
            R.id.manage_pin_exchange_layout,
            R.id.manage_pin_giftcard_layout,
            R.id.manage_pin_top_btn})
    void OnClickeBtn(View v) {
        switch (v.getId()) {
            case R.id.manage_pin_save_btn: {
                saveBtn.setTextColor(ContextCompat.getColor(this, R.color.maincolor));
                useBtn.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown));
                saveBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.maincolor));
                useBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.line));
                // selectedTab is set before the load starts because refreshList, run when the
                // response arrives, reads it to choose the header text.
                selectedTab = 0;
                loadPaymentHistory();

                break;
            }
            case R.id.manage_pin_use_btn: {
                saveBtn.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown));
                useBtn.setTextColor(ContextCompat.getColor(this, R.color.maincolor));
                saveBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.line));
                useBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.maincolor));
                selectedTab = 1;
                loadExpenseHistory();

                break;
            }
            case R.id.manage_pin_top_btn: {
                listView.smoothScrollToPosition(0);
                break;
            }
            case R.id.manage_pin_authentication_layout: {
                // Runs the guide use case with no parameters; PinResultCallback receives the
                // outcome.
                serviceHelper.invoke(new BaseUseCase.None(), new PinResultCallback(this));
                break;
            }
            case R.id.manage_pin_exchange_layout: {
                debugLog("exchange");
                showExchangeInfo();
                break;
            }
            case R.id.manage_pin_giftcard_layout: {
                debugLog("giftcard");
                UserModel user = UserSession.getInstance().user;
                // Within 15 days of signup the gift card flow is blocked. The dialog shows the
                // date from getStringByPayPermDate(15), and its OK button closes this screen.
                if (!user.isValidSinceSignupByDays(15)) {
                    String date = user.getStringByPayPermDate(15);
                    showFinishDialog(String.format(getString(R.string.pin_management_dialog_15days), date));
                    return;
                }

                if (CountryHelper.INSTANCE.isMyCountry(UserSession.getInstance().user.getCountry())) {
                    goToCertifiedFlow();
                }
                break;
            }
        }
    }

    /**
     * Fetches the user's certification state and opens CouponBuyActivity only when data is present
     * and isCertified is true. Missing data and an uncertified user both lead to AUTGuideActivity.
     * INTENT_HAS_BANK tells the coupon screen whether bankExchange holds an available bank, and it
     * is false when the bank info has not loaded yet.
     */
    private void goToCertifiedFlow() {
        ApiProvider.INSTANCE.getApi().getCertifiedInfo(UserSession.getInstance().user.getUserId())
                .enqueue(new ApiCallback<AMResponse<CertifiedUserModel>>() {
                    @Override
                    public void onFailure(Throwable error) { }

                    @Override
                    public void onResponse(Response<AMResponse<CertifiedUserModel>> response) {
                        Intent i;
                        if (response.body().data == null) {
                            i = new Intent(PinManagementActivity.this, AUTGuideActivity.class);
                        } else {
                            if (response.body().data.isCertified()) {
                                i = new Intent(PinManagementActivity.this, CouponBuyActivity.class);
                                i.putExtra("INTENT_HAS_BANK", bankExchange != null && bankExchange.hasAvailableBank());
                            } else {
                                i = new Intent(PinManagementActivity.this, AUTGuideActivity.class);
                            }
                        }
                        startActivity(i);
                    }
                });
    }

    /**
     * The dialog cannot be cancelled, so back presses and outside taps don't dismiss it. The only
     * way out is OK, which finishes this activity.
     */
    private void showFinishDialog(String msg) {
        BasicDialog dialog = BasicDialogBuilder.createOneBtn(this, msg);
        dialog.setOKBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * There are three outcomes. No bank, or a bank whose status is not ACCEPT, gives a toast. A
     * pending exchange shows its details in a dialog. Otherwise the exchange application screen
     * opens, with the bank passed as INTENT_BANK_INFO.
     */
    private void showExchangeInfo() {
        if (bankExchange == null || bankExchange.getBank() == null || bankExchange.getBank().getStatus() != BankModel.Status.ACCEPT) {
            Toast.makeText(this, getString(R.string.manage_pin_no_auth), Toast.LENGTH_SHORT).show();
        } else if (bankExchange.hasExchange()) {
            // Uses US digit grouping, e.g. 25000 becomes 25,000.
            String pin = NumberFormat.getNumberInstance(Locale.US).format(bankExchange.getExchange().getPin());
            if (!UserSession.getInstance().user.getLocale().isKorea()) {
                // Outside Korea the amount is divided by the stored currency value before
                // formatting, e.g. 25000 with a currency of 25 shows as 1,000.
                int finalCurrency = currencyConverter.getCurrency();
                pin = NumberFormat.getNumberInstance(Locale.US).format(bankExchange.getExchange().getPin() / finalCurrency);
            }

            String date = bankExchange.getExchange().getCreatedAt();
            String type = bankExchange.getExchange().getType(this);
            String bankName = bankExchange.getBank().getBankName();
            String accountName = bankExchange.getBank().getName();
            String accountNumber = bankExchange.getBank().getBankNumber();

            // The argument order must match the placeholder order in manage_pin_exchange_waiting.
            BasicDialogBuilder.createOneBtn(this, String.format(getString(R.string.manage_pin_exchange_waiting), pin, date, type, bankName, accountName, accountNumber)).show();
        } else {
            Intent intent = new Intent(this, ExchangeApplicationActivity.class);
            intent.putExtra("INTENT_BANK_INFO", bankExchange.getBank());
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 1001 is the camera request code from launchCamera. The camera permission is checked
        // again here rather than read from grantResults, and if it is granted launchCamera runs
        // again, this time starting the camera.
        if (requestCode == 1001) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                launchCamera();
            } else {
                Toast.makeText(this, getString(R.string.permission_denied_external_storage), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful capture with request code 1001 starts the upload of the file at
        // cameraImagePath.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                uploadSelfie(cameraImagePath);
            }
        }
    }

    /**
     * First step of a two-step submit. It uploads the photo at path under the category "other",
     * and on a successful response passes the returned URL to submitSelfieImage.
     */
    private void uploadSelfie(String path) {
        new AMFileUploader().uploadBitmap(path, "other", new ApiCallback<AMResponse<String>>() {
            @Override
            public void onFailure(Throwable error) { }

            @Override
            public void onResponse(Response<AMResponse<String>> response) {
                if (response.body().success) {
                    String imageUrl = response.body().data;
                    submitSelfieImage(imageUrl);
                }
            }
        });
    }

    /**
     * Second step. It posts userId and imageUrl as a JSON body, and the confirmation dialog
     * appears only when the server reports success.
     */
    private void submitSelfieImage(String imageUrl) {
        JsonBodyBuilder jsonBuilder = new JsonBodyBuilder();
        jsonBuilder.put("userId", UserSession.getInstance().user.getUserId());
        jsonBuilder.put("imageUrl", imageUrl);

        ApiProvider.INSTANCE.getApiWithProgress(this).addSelfieImage(jsonBuilder.toRequestBody()).enqueue(new ApiCallback<AMResponse<ResponseBody>>(this) {
            @Override
            public void onFailure(Throwable error) { }

            @Override
            public void onResponse(Response<AMResponse<ResponseBody>> response) {
                if (response.body().success) {
                    BasicDialogBuilder.createOneBtn(PinManagementActivity.this, getString(R.string.pin_management_dialog_selfie_submit_title), getString(R.string.pin_management_dialog_selfie_submit)).show();
                }
            }
        });
    }

    /**
     * Load Functions *
     */

    private void loadBankInfo() {
        // Start of the load chain. On success it stores bankExchange, toggles the certification
        // notice, then loads the current tab's history. On failure or an unsuccessful response no
        // further request follows, so it hides the progress dialog itself.
        ApiProvider.INSTANCE.getApiWithProgress(this).getBankInfo(UserSession.getInstance().user.getUserId()).enqueue(new ApiCallback<AMResponse<BankExchangeModel>>() {
            @Override
            public void onFailure(Throwable error) {
                hideProgressDialog();
            }

            @Override
            public void onResponse(Response<AMResponse<BankExchangeModel>> response) {
                if (response.body().success) {
                    bankExchange = response.body().data;
                    // The certification notice shows only when no bank is registered; otherwise
                    // the line area shows instead.
                    if (bankExchange.getBank() != null) {
                        debugLog(bankExchange.toString());
                        findViewById(R.id.certNoticeArea).setVisibility(View.GONE);
                        findViewById(R.id.lineArea).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.certNoticeArea).setVisibility(View.VISIBLE);
                        findViewById(R.id.lineArea).setVisibility(View.GONE);
                    }
                    if (selectedTab == 0) {
                        loadPaymentHistory();
                    } else {
                        loadExpenseHistory();
                    }
                } else {
                    hideProgressDialog();
                }
            }
        });
    }

    /**
     * Fills the spending tab with one row per payment. The pin is negated for display without
     * digit grouping, e.g. a pin of -500 shows as 500P.
     */
    private void loadExpenseHistory() {
        ApiProvider.INSTANCE.getApiWithProgress(this).getLastWeekExpensePayments(UserSession.getInstance().user.getUserId()).enqueue(new ApiCallback<AMResponse<List<PaymentModel>>>(this) {
            @Override
            public void onFailure(Throwable error) { }

            @Override
            public void onResponse(Response<AMResponse<List<PaymentModel>>> response) {
                if (response.body().success) {
                    // The list is cleared first so rows from the other tab or an earlier load
                    // don't mix in.
                    listItems.clear();
                    for (PaymentModel item : response.body().data) {
                        listItems.add(new PinListItem(item.getCreatedDate(), item.getTypeString(PinManagementActivity.this), (item.getPin() * -1) + "P"));
                    }
                    refreshList();
                }
            }
        });
    }

    /**
     * Fills the saving tab by merging payments that share a date and type label into one row whose
     * amount is their sum.
     */
    private void loadPaymentHistory() {
        ApiProvider.INSTANCE.getApiWithProgress(this).getLastWeekPayments(UserSession.getInstance().user.getUserId()).enqueue(new ApiCallback<AMResponse<List<PaymentModel>>>(this) {
            @Override
            public void onFailure(Throwable error) { }

            @Override
            public void onResponse(Response<AMResponse<List<PaymentModel>>> response) {
                if (response.body().success) {
                    listItems.clear();

                    List<PaymentModel> payments = response.body().data;

                    AMSortedMap<String, Integer> history = new AMSortedMap<>();

                    // exchanges get a running suffix so each one keeps its own entry
                    int exchangePaymentCount = 0;
                    for (PaymentModel payment : payments) {
                        // The key is createdDate:label, so payments sharing both fall under one
                        // key and are summed below.
                        String key = payment.getCreatedDate() + ":" + payment.getTypeString(PinManagementActivity.this);
                        if (payment.getType().equals("exchange")) {
                            key += ":" + exchangePaymentCount;
                            exchangePaymentCount++;
                        }

                        history.put(key, payment.getPin());
                    }

                    // Keys are walked by index. Date and topic are the first two colon-separated
                    // parts, so an exchange counter in the third part never reaches the display.
                    for (int i = 0; i < history.keySize(); i++) {
                        String date = history.getKey(i).split(":")[0];
                        String topic = history.getKey(i).split(":")[1];
                        int pin = 0;
                        // Adds every value held under the key, e.g. two values of 300 and 200 give
                        // one row of 500P.
                        for (int j = 0; j < history.getValuesByKey(history.getKey(i)).size(); j++) {
                            pin += history.getValuesByKey(history.getKey(i)).get(j);
                        }

                        // Keys whose total is zero or negative produce no row.
                        if (pin > 0) {
                            String formattedPin = NumberFormat.getNumberInstance(Locale.US).format(pin) + "P";
                            listItems.add(new PinListItem(date, topic, formattedPin));
                        }
                    }

                    refreshList();
                }
            }
        });
    }

    /**
     * Run after every load. It sets the header for the current tab and redraws the adapter.
     */
    private void refreshList() {
        if (selectedTab == 0) {
            listTextInfo.setText(getString(R.string.manage_pin_list_info1));
        } else if (selectedTab == 1) {
            listTextInfo.setText(getString(R.string.manage_pin_list_info2));
        }

        // With no rows the list is hidden and only the header text remains.
        if (listItems.size() == 0) {
            listView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
        }
        // Needed because the adapter reads listItems directly and would otherwise keep stale
        // counts and rows.
        adapter.notifyDataSetChanged();
    }

    /**
     * Without camera permission it only asks for it with code 1001, and onRequestPermissionsResult
     * calls back here once it is granted.
     */
    private void launchCamera() {
        if (ContextCompat.checkSelfPermission(PinManagementActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PinManagementActivity.this, new String[]{Manifest.permission.CAMERA}, 1001);
        } else {
            // The file name is the millisecond clock as a string minus its first five characters,
            // e.g. a 13-digit value keeps its last 8 digits.
            String fileName = String.valueOf(System.currentTimeMillis()).substring(5);
            String cacheDirPath = getExternalCacheDir().getPath() + "/";
            final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = new File(cacheDirPath, fileName);

            // The authority is the package name plus ".provider" and must match a FileProvider the
            // app declares. The camera app writes the full-size image to this URI.
            Uri providerName = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, providerName);

            // Saved so onActivityResult can find the file after the camera returns.
            cameraImagePath = cacheDirPath + fileName;
            startActivityForResult(intent, 1001);
        }
    }

    /**
     * Passes PinErrorCallback.INSTANCE and a PinStringCallback for this activity to the Result's
     * fold. The return value is always null.
     */
    private Unit bindCallback(Result _questions) {
        final Result questions = _questions;

        questions.fold(PinErrorCallback.INSTANCE, new PinStringCallback(this));

        return null;
    }

    /**
     * A failed guide request opens nothing.
     */
    static Object ignoreError(Exception e) {
        return null;
    }

    /**
     * Opens WebViewActivity with the URL under the extra key Go_TO_URL_INTENT_KEY and returns
     * null.
     */
    private Object launchWebView(String url) {
        Intent intent = new Intent(PinManagementActivity.this, WebViewActivity.class);
        intent.putExtra("Go_TO_URL_INTENT_KEY", url);
        startActivity(intent);
        return null;
    }

    /**
     * Public access to launchWebView.
     */
    public Object openWebView(String url) {
        return launchWebView(url);
    }

    /**
     * Public access to bindCallback.
     */
    public Unit requestWithCallback(Result _questions) {
        return bindCallback(_questions);
    }



    /**
     * Holds the list it was given rather than a copy, so additions to listItems appear after
     * notifyDataSetChanged.
     */
    class PinListAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private ArrayList<PinListItem> items;

        public PinListAdapter(Context context, ArrayList<PinListItem> items) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id, since rows have no id of their own.
            return position;
        }

        @Override
        public View getView(final int itemPosition, View convertView, ViewGroup parent) {
            ItemViewHolder itemViewHolder;
            // Only new row views are inflated and given a holder in their tag. Recycled rows reuse
            // the cached holder, so findViewById runs once per row view.
            if (convertView == null) {
                itemViewHolder = new ItemViewHolder();
                convertView = inflater.inflate(R.layout.item_manage_pin_list, parent, false);
                itemViewHolder.bindViews(convertView);
                convertView.setTag(itemViewHolder);
            } else {
                itemViewHolder = (ItemViewHolder) convertView.getTag();
            }
            itemViewHolder.dateText.setText(items.get(itemPosition).date);
            itemViewHolder.topicText.setText(items.get(itemPosition).topic);
            itemViewHolder.pinText.setText(items.get(itemPosition).pin);

            return convertView;
        }
    }

    /**
     * Caches the three text views of one row so getView can fill them without searching the row
     * again.
     */
    class ItemViewHolder {
        private TextView dateText;
        private TextView topicText;
        private TextView pinText;

        public void bindViews(View convertView) {
            dateText = convertView.findViewById(R.id.manage_pin_listview_item_date);
            topicText = convertView.findViewById(R.id.manage_pin_listview_item_topic);
            pinText = convertView.findViewById(R.id.manage_pin_listview_item_pin);
        }
    }

    /**
     * One display row. All three values are display-ready strings, with the pin already formatted
     * and suffixed.
     */
    class PinListItem {
        String date, topic, pin;

        public PinListItem(String date, String topic, String pin) {
            this.date = date;
            this.topic = topic;
            this.pin = pin;
        }
    }
}
