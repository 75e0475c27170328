/*
 * Shows a searchable list of countries and reports the tapped one to a CountrySelectListener
 * before closing. onCreate fills one locales list, hands that same list to a CountryAdapter and
 * wires up the search field. Each text change rebuilds the list in place through filterLocales and
 * refreshes the adapter. Matching is by substring, except that a bare Hangul initial consonant in
 * the query matches any syllable that begins with it. filterLocales and the click listener need
 * locales and adapter, which exist only after onCreate has run.
 */
package kr.co.weltalio.amasia.account;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import kr.co.weltalio.amasia.binding.CountryDialogBinding;
import kr.co.weltalio.amasia.util.AMLocale;

public class CountryPickerDialog extends Dialog {

    /**
     * The order matters: getInitialConsonant uses the index computed from a syllable's code point
     * to pick from this array.
     */
    private static final char[] consonants = {
            'ㄱ', 'ㄲ', 'ㄴ', 'ㄷ', 'ㄸ', 'ㄹ', 'ㅁ', 'ㅂ', 'ㅃ', 'ㅅ', 'ㅆ', 'ㅇ',
            'ㅈ', 'ㅉ', 'ㅊ', 'ㅋ', 'ㅌ', 'ㅍ', 'ㅎ'
    };

    private CountrySelectListener listener;
    private ArrayList<AMLocale> locales;
    private CountryAdapter adapter;
    private CountryDialogBinding binding;
    private Context context;

    public interface CountrySelectListener {
        void onLocaleSelected(AMLocale locale);
    }

    public CountryPickerDialog(Context context, CountrySelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes the same list the adapter displays, so it stays correct after
            // filtering.
            listener.onLocaleSelected(locales.get(position));
            dismiss();
        }
    };

    private void setupListeners() {
        binding.countryDialogXBtn.setOnClickListener(this::onCloseClicked);
    }

    // Each initial consonant covers 588 syllables starting at U+AC00
    private char getInitialConsonant(char syllable) {
        // Example: '나' (U+B098) gives (0xB098 - 0xAC00) / 588 = 1176 / 588 = 2, which is 'ㄴ'.
        // Callers must pass a syllable in the 가..힣 range, or the index falls outside the array.
        int base = (syllable - 0xAC00) / 588;
        return consonants[base];
    }

    private boolean isHangulSyllable(char c) {
        // The range covers every precomposed Hangul syllable, which is the input
        // getInitialConsonant expects.
        return c >= '가' && c <= '힣';
    }

    private boolean isInitialConsonant(char c) {
        for (char consonant : consonants) {
            if (consonant == c) {
                return true;
            }
        }
        return false;
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    void sortByCountryName() {
        Comparator<AMLocale> comparator = new Comparator<AMLocale>() {
            private final Collator collator = Collator.getInstance();

            @Override
            public int compare(AMLocale object1, AMLocale object2) {
                // The arguments are swapped relative to the usual order, so names end up in
                // reverse locale collation order.
                return collator.compare(object2.getCountryName(), object1.getCountryName());
            }
        };
        Collections.sort(locales, comparator);
    }

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            filterLocales(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public void filterLocales(String query) {
        // An empty query restores every locale in the order AMLocale returns them; only a filtered
        // list is re-sorted.
        if (query.isEmpty()) {
            locales.clear();
            locales.addAll(AMLocale.getLocalesForNationalNumber());
        } else {
            // The list is cleared and refilled rather than replaced, because the adapter holds the
            // same reference.
            locales.clear();
            String targetText, queryText;
            for (AMLocale locale : AMLocale.getLocalesForNationalNumber()) {
                targetText = locale.getCountryName();
                queryText = query;
                if (matchesQuery(targetText, queryText)) {
                    locales.add(locale);
                }
            }
            sortByCountryName();
        }
        adapter.notifyDataSetChanged();
    }

    public boolean matchesQuery(String target, String query) {

        final int targetLength = target.length();
        final int queryLength = query.length();

        // A query longer than the target can never match.
        if (targetLength - queryLength < 0) {
            return false;
        }

        // Tries every start offset in the target. Each query character must match the target
        // character at the same relative offset, either directly or as that syllable's initial
        // consonant.
        for (int i = 0; i <= targetLength - queryLength; i++) {
            int j = 0;

            // A Hangul initial consonant in the query matches any syllable starting with it
            while (j < queryLength) {
                // Example: the query "ㄷㅎ" matches a name starting with "대한", since '대' begins with
                // 'ㄷ' and '한' begins with 'ㅎ'.
                if (isInitialConsonant(query.charAt(j)) && isHangulSyllable(target.charAt(i + j))
                        && getInitialConsonant(target.charAt(i + j)) == query.charAt(j)) {
                    j++;
                } else if (target.charAt(i + j) == query.charAt(j)) {
                    j++;
                } else {
                    break;
                }
            }

            // j reaches the query length only when every query character matched at this offset.
            if (j == queryLength) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which follows below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Replaces the default dialog background with a transparent one, so only the inflated
        // layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window resizes when the soft keyboard opens, so the list and search field stay
        // visible while typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        binding = CountryDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        locales = new ArrayList<>();
        locales.addAll(AMLocale.getLocalesForNationalNumber());
        // The adapter gets the same list instance that filterLocales later mutates.
        adapter = new CountryAdapter(context, locales);

        binding.countryDialogListView.setOnItemClickListener(itemClickListener);
        binding.countryDialogListView.setAdapter(adapter);
        binding.countryDialogSearchEdit.addTextChangedListener(searchWatcher);
        setupListeners();
    }
}
