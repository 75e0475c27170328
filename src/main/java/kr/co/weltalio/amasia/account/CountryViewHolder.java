/*
 * Holds a country row's name and number text views, which bindViews looks up once when
 * CountryAdapter inflates the row.
 */
package kr.co.weltalio.amasia.account;

import android.view.View;
import android.widget.TextView;

import com.hobby2.talk.R;

class CountryViewHolder {

    public TextView nameText;
    public TextView numberText;

    public void bindViews(View root) {
        nameText = root.findViewById(R.id.country_item_name);
        numberText = root.findViewById(R.id.country_item_number);
    }
}
