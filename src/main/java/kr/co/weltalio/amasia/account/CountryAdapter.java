/*
 * Feeds AMLocale entries to a list view as rows showing the country name and a "+"-prefixed
 * dialing number. Rows are recycled through convertView. Each view keeps a CountryViewHolder in
 * its tag, so the text views are looked up only when a row is first inflated.
 */
package kr.co.weltalio.amasia.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hobby2.talk.R;

import java.util.ArrayList;

import kr.co.weltalio.amasia.util.AMLocale;

class CountryAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Held by reference, so the owner can change this list in place and then call
     * notifyDataSetChanged.
     */
    private ArrayList<AMLocale> locales;

    public CountryAdapter(Context context, ArrayList<AMLocale> locales) {
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.locales = locales;
    }

    @Override
    public int getCount() {
        return locales.size();
    }

    @Override
    public Object getItem(int position) {
        return locales.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list is filtered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        CountryViewHolder holder;
        if (convertView == null) {
            holder = new CountryViewHolder();
            view = inflater.inflate(R.layout.item_country_dialog, parent, false);
            holder.bindViews(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (CountryViewHolder) view.getTag();
        }

        int index = position;
        holder.nameText.setText(locales.get(index).getCountryName());
        // A country number of 82 is shown as "+82".
        holder.numberText.setText("+" + locales.get(index).getCountryNumber());

        return view;
    }
}
