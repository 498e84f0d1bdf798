/*
 * One withdraw option as Gson reads it: its id, title, type, minimum points and amount, background
 * and icon, and the input field's type, label, hint, pattern and invalid text. All values are
 * text.
 */
package com.zenvetra.cashcobra.AppModelClass;

import com.google.gson.annotations.SerializedName;

/** One withdraw option; read through its getters (platform types). */
public class WithdrawListModel {
    /**
     * There are no setters and no constructor, so Gson fills these private fields by reflection,
     * and a key missing from the JSON leaves its field null.
     */
    @SerializedName("id") private String uniqueId;
    @SerializedName("title") private String viewTitle;
    @SerializedName("type") private String type;
    @SerializedName("minPoint") private String minPoint;
    @SerializedName("amount") private String amount;
    @SerializedName("bgImage") private String bgImage;
    @SerializedName("bgColor") private String bgColor;
    @SerializedName("icon") private String appIconUrl;
    @SerializedName("inputType") private String inputType;
    /**
     * Parsing matches the key strings exactly as written, such as "lable" here, so the Java field
     * names can change but the keys cannot.
     */
    @SerializedName("lable") private String label;
    @SerializedName("hintName") private String hintName;
    @SerializedName("regxPatten") private String regxPatten;
    @SerializedName("invalid") private String invalid;

    public String getUniqueId() { return uniqueId; }
    public String getViewTitle() { return viewTitle; }
    public String getType() { return type; }
    public String getMinPoint() { return minPoint; }
    public String getAmount() { return amount; }
    public String getBgImage() { return bgImage; }
    public String getBgColor() { return bgColor; }
    public String getAppIconUrl() { return appIconUrl; }
    public String getInputType() { return inputType; }
    public String getLabel() { return label; }
    public String getHintName() { return hintName; }
    public String getRegxPatten() { return regxPatten; }
    public String getInvalid() { return invalid; }
}
