package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An event of the main screen ("main/events/{app}/{gender}"). An event costs pin pins to enter;
 * a selectable one lets the member pick an option, otherwise one is drawn at random.
 */
public class MainEventModel implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("pin")
    private int pin;
    @SerializedName("isSelectable")
    private boolean isSelectable;
    @SerializedName("options")
    private java.util.List<MainEventOptionModel> options;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPin() {
        return pin;
    }

    public boolean isSelectable() {
        return isSelectable;
    }

    public java.util.List<MainEventOptionModel> getOptions() {
        return options;
    }

    /**
     * The option with the given id, or null.
     */
    public MainEventOptionModel getOptionByName(String optionId) {
        if (options == null || optionId == null)
            return null;
        for (MainEventOptionModel option : options) {
            if (optionId.equals(option.getOptionId()))
                return option;
        }
        return null;
    }

    /**
     * The options' names, in order, for a choice dialog.
     */
    public String[] getOptionsStringArray() {
        if (options == null)
            return new String[0];
        String[] names = new String[options.size()];
        for (int i = 0; i < names.length; i++)
            names[i] = options.get(i).getName();
        return names;
    }

    /**
     * One of the options drawn at random, or null when there are none.
     */
    public MainEventOptionModel getRandomOption() {
        if (options == null || options.isEmpty())
            return null;
        return options.get(new java.util.Random().nextInt(options.size()));
    }

}
