/*
 * Updates the explore details screen from an AMap live weather search. On success code 1000 with a
 * live result present, it writes the temperature text and picks a weather icon. On any other code,
 * or when the live result is missing, it clears and hides the temperature and shows the fallback
 * icon. Icon choice takes two steps: the weather description string is matched to an intermediate
 * index from 0 to 66, or -1 when nothing matches, and that index is then matched to a drawable.
 * All view access goes through the binding of the activity passed to the constructor, and forecast
 * callbacks change nothing.
 */
package s2;

import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityExploreDetailsBinding;
import com.lorranor.belvinor.explore.details.ExploreDetailsActivity;

/**
 * Implements the AMap weather search listener; apart from the activity reference it keeps no
 * state, so each live result overwrites the temperature text and icon left by the one before it.
 */
public final class WeatherUpdater implements WeatherSearch.OnWeatherSearchListener {
    /**
     * Screen whose binding receives every update; each access casts its binding field to
     * ActivityExploreDetailsBinding before reaching txtWeatherTemperature or imgWeatherIcon.
     */
    public final ExploreDetailsActivity activity;

    /**
     * Forecast results are ignored, so only live results change the views; a forecast callback
     * leaves the temperature and icon exactly as the last live callback set them.
     */
    @Override
    public final void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode) {}

    /**
     * Three outcomes: a success code with a live result shows the temperature and an icon and
     * returns from inside the icon switch; a success code without a live result, or any other
     * code, lands in one of two else branches that run the same three reset statements.
     */
    @Override
    public final void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode) {
        // 1000 is the AMap success code
        if (rCode == 1000) {
            // Both the result and its live part must be present; either being null sends control
            // to the reset branch, which empties the text, hides the view with GONE (8) and shows
            // ic_weather_68, the same icon an unmatched description gets.
            if (result != null && result.getLiveResult() != null) {
                LocalWeatherLive localWeatherLive = result.getLiveResult();
                // The temperature string is used as returned and suffixed with °c, so a value of
                // 25 displays as 25°c; visibility 0 is View.VISIBLE, which undoes the GONE left by
                // an earlier failed callback.
                ExploreDetailsActivity exploreDetailsActivity = this.activity;
                ((ActivityExploreDetailsBinding) exploreDetailsActivity.binding).txtWeatherTemperature.setText(localWeatherLive.getTemperature() + "°c");
                ((ActivityExploreDetailsBinding) this.activity.binding).txtWeatherTemperature.setVisibility(0);
                // The description is compared as a whole string, so only an exact match, with the
                // same characters and no extra whitespace, selects an index; anything else reaches
                // the default case and becomes -1.
                String weather = localWeatherLive.getWeather();
                // Map the weather description to an icon index; 8 is the default for the "hot" case
                int i2 = 8;
                // Java's string switch matches by equality, so compound range labels and single
                // labels are separate keys: 中雨 gives 14 while 中雨-大雨 gives 2. The order of the
                // labels does not change which one matches.
                switch (weather) {
                    // Labels that contain a slash or hyphen are matched as literal text and never
                    // split, so 强风 on its own matches no label and gets -1.
                    case "强风/劲风":
                        i2 = 0;
                        break;
                    // 暴雨-大暴雨 and 大暴雨-特大暴雨 (1 and 4) are range labels; the single labels 暴雨, 大暴雨
                    // and 特大暴雨 further down take 29, 44 and 60, so the icon shown depends on the
                    // exact string returned.
                    case "暴雨-大暴雨":
                        i2 = 1;
                        break;
                    case "中雨-大雨":
                        i2 = 2;
                        break;
                    case "中雪-大雪":
                        i2 = 3;
                        break;
                    case "大暴雨-特大暴雨":
                        i2 = 4;
                        break;
                    case "雷阵雨并伴有冰雹":
                        i2 = 5;
                        break;
                    case "冷":
                        i2 = 6;
                        break;
                    // Example: 晴 sets 7, and the second switch turns 7 into ic_weather_1, so the
                    // index and the drawable number do not line up.
                    case "晴":
                        i2 = 7;
                        break;
                    // This label assigns nothing and only breaks, so it keeps the initial value 8
                    // and later shows ic_weather_66; its icon therefore depends on the value i2 is
                    // initialised with, not on anything written here.
                    case "热":
                        break;
                    case "阴":
                        i2 = 9;
                        break;
                    case "雨":
                        i2 = 10;
                        break;
                    case "雪":
                        i2 = 11;
                        break;
                    case "雾":
                        i2 = 12;
                        break;
                    case "霾":
                        i2 = 13;
                        break;
                    // 中雨 and 中雪 (14 and 15) are distinct from the range labels 中雨-大雨 and 中雪-大雪 (2
                    // and 3) earlier in this switch, and they end up as ic_weather_27 and
                    // ic_weather_49 instead of ic_weather_38 and ic_weather_53.
                    case "中雨":
                        i2 = 14;
                        break;
                    case "中雪":
                        i2 = 15;
                        break;
                    case "冻雨":
                        i2 = 16;
                        break;
                    case "和风":
                        i2 = 17;
                        break;
                    case "多云":
                        i2 = 18;
                        break;
                    case "大雨":
                        i2 = 19;
                        break;
                    case "大雪":
                        i2 = 20;
                        break;
                    case "大雾":
                        i2 = 21;
                        break;
                    case "大风":
                        i2 = 22;
                        break;
                    case "少云":
                        i2 = 23;
                        break;
                    case "小雨":
                        i2 = 24;
                        break;
                    case "小雪":
                        i2 = 25;
                        break;
                    case "平静":
                        i2 = 26;
                        break;
                    case "微风":
                        i2 = 27;
                        break;
                    case "扬沙":
                        i2 = 28;
                        break;
                    case "暴雨":
                        i2 = 29;
                        break;
                    case "暴雪":
                        i2 = 30;
                        break;
                    case "有风":
                        i2 = 31;
                        break;
                    case "浮尘":
                        i2 = 32;
                        break;
                    case "浓雾":
                        i2 = 33;
                        break;
                    case "清风":
                        i2 = 34;
                        break;
                    case "烈风":
                        i2 = 35;
                        break;
                    case "疾风":
                        i2 = 36;
                        break;
                    case "轻雾":
                        i2 = 37;
                        break;
                    case "阵雨":
                        i2 = 38;
                        break;
                    case "阵雪":
                        i2 = 39;
                        break;
                    case "风暴":
                        i2 = 40;
                        break;
                    case "飓风":
                        i2 = 41;
                        break;
                    // Haze comes in four labels, 霾, 中度霾, 重度霾 and 严重霾, with indexes 13, 42, 49 and
                    // 43, which the second switch shows as ic_weather_19, 20, 21 and 22.
                    case "中度霾":
                        i2 = 42;
                        break;
                    case "严重霾":
                        i2 = 43;
                        break;
                    case "大暴雨":
                        i2 = 44;
                        break;
                    case "强浓雾":
                        i2 = 45;
                        break;
                    case "强阵雨":
                        i2 = 46;
                        break;
                    case "沙尘暴":
                        i2 = 47;
                        break;
                    case "狂爆风":
                        i2 = 48;
                        break;
                    case "重度霾":
                        i2 = 49;
                        break;
                    case "雨夹雪":
                        i2 = 50;
                        break;
                    // 雷阵雨 (51) is separate from 雷阵雨并伴有冰雹 (5) and 强雷阵雨 (56); a longer string never
                    // falls back to a shorter label it contains.
                    case "雷阵雨":
                        i2 = 51;
                        break;
                    case "龙卷风":
                        i2 = 52;
                        break;
                    case "强沙尘暴":
                        i2 = 53;
                        break;
                    case "大雨-暴雨":
                        i2 = 54;
                        break;
                    case "大雪-暴雪":
                        i2 = 55;
                        break;
                    case "强雷阵雨":
                        i2 = 56;
                        break;
                    case "晴间多云":
                        i2 = 57;
                        break;
                    case "极端降雨":
                        i2 = 58;
                        break;
                    case "热带风暴":
                        i2 = 59;
                        break;
                    case "特大暴雨":
                        i2 = 60;
                        break;
                    case "特强浓雾":
                        i2 = 61;
                        break;
                    case "毛毛雨/细雨":
                        i2 = 62;
                        break;
                    case "阵雨夹雪":
                        i2 = 63;
                        break;
                    case "雨雪天气":
                        i2 = 64;
                        break;
                    // The last two range labels take 65 and 66, the highest indexes; the second
                    // switch has cases for 0 through 66, so every index assigned here other than
                    // -1 has its own drawable.
                    case "小雨-中雨":
                        i2 = 65;
                        break;
                    case "小雪-中雪":
                        i2 = 66;
                        break;
                    // Any unlisted description gets -1, which the second switch sends to its
                    // default case and the fallback icon ic_weather_68.
                    default:
                        i2 = -1;
                        break;
                }
                // Turns the index into a drawable on imgWeatherIcon. Every case returns, so
                // exactly one setImageResource call runs per live result and nothing after this
                // switch runs on the success path. Index and drawable numbers follow no shared
                // order, e.g. 0 gives ic_weather_11 and 1 gives ic_weather_40, so a new
                // description needs a new index in the first switch and a matching case here.
                switch (i2) {
                    case 0:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_11);
                        return;
                    case 1:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_40);
                        return;
                    case 2:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_38);
                        return;
                    case 3:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_53);
                        return;
                    case 4:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_41);
                        return;
                    case 5:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_25);
                        return;
                    case 6:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_67);
                        return;
                    case 7:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_1);
                        return;
                    // Index 8 is reached only through the 热 label, which relies on the initial
                    // value of i2 rather than an assignment.
                    case 8:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_66);
                        return;
                    case 9:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_5);
                        return;
                    case 10:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_36);
                        return;
                    case 11:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_46);
                        return;
                    case 12:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_60);
                        return;
                    case 13:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_19);
                        return;
                    case 14:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_27);
                        return;
                    case 15:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_49);
                        return;
                    case 16:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_45);
                        return;
                    // The wind labels 和风, 微风, 清风, 疾风, 烈风 and 大风 take separate indexes 17, 27, 34,
                    // 36, 35 and 22, and so separate drawables ic_weather_9, 8, 10, 12, 14 and 13.
                    case 17:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_9);
                        return;
                    case 18:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_4);
                        return;
                    case 19:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_28);
                        return;
                    case 20:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_50);
                        return;
                    case 21:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_64);
                        return;
                    case 22:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_13);
                        return;
                    case 23:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_2);
                        return;
                    case 24:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_26);
                        return;
                    case 25:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_48);
                        return;
                    case 26:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_7);
                        return;
                    case 27:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_8);
                        return;
                    case 28:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_56);
                        return;
                    case 29:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_29);
                        return;
                    case 30:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_51);
                        return;
                    case 31:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_6);
                        return;
                    case 32:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_55);
                        return;
                    case 33:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_61);
                        return;
                    case 34:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_10);
                        return;
                    case 35:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_14);
                        return;
                    case 36:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_12);
                        return;
                    case 37:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_63);
                        return;
                    case 38:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_23);
                        return;
                    case 39:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_47);
                        return;
                    case 40:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_15);
                        return;
                    case 41:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_17);
                        return;
                    case 42:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_20);
                        return;
                    case 43:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_22);
                        return;
                    case 44:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_30);
                        return;
                    case 45:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_62);
                        return;
                    case 46:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_32);
                        return;
                    // 沙尘暴 and 强沙尘暴 (47 and 53) show ic_weather_57 and ic_weather_58, while the
                    // lighter dust labels 扬沙 and 浮尘 (28 and 32) show ic_weather_56 and
                    // ic_weather_55.
                    case 47:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_57);
                        return;
                    case 48:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_16);
                        return;
                    case 49:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_21);
                        return;
                    case 50:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_43);
                        return;
                    case 51:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_24);
                        return;
                    case 52:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_59);
                        return;
                    case 53:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_58);
                        return;
                    // Index 54 comes from the range label 大雨-暴雨; its single-word neighbours 大雨 and
                    // 暴雨 use 19 and 29, and so ic_weather_28 and ic_weather_29 instead of
                    // ic_weather_39.
                    case 54:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_39);
                        return;
                    case 55:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_54);
                        return;
                    case 56:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_33);
                        return;
                    case 57:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_3);
                        return;
                    case 58:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_34);
                        return;
                    case 59:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_18);
                        return;
                    case 60:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_31);
                        return;
                    case 61:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_65);
                        return;
                    case 62:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_35);
                        return;
                    case 63:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_44);
                        return;
                    case 64:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_42);
                        return;
                    case 65:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_37);
                        return;
                    case 66:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_52);
                        return;
                    // Reached for -1 and for any index outside 0 to 66. It uses the same
                    // ic_weather_68 that the two reset branches show, so an unknown description
                    // looks like a missing result on the icon, but the temperature text set above
                    // stays visible.
                    default:
                        ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_68);
                        return;
                }
            } else {
                ((ActivityExploreDetailsBinding) this.activity.binding).txtWeatherTemperature.setText("");
                ((ActivityExploreDetailsBinding) this.activity.binding).txtWeatherTemperature.setVisibility(8);
                ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_68);
            }
        } else {
            ((ActivityExploreDetailsBinding) this.activity.binding).txtWeatherTemperature.setText("");
            ((ActivityExploreDetailsBinding) this.activity.binding).txtWeatherTemperature.setVisibility(8);
            ((ActivityExploreDetailsBinding) this.activity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_68);
        }
    }

    /**
     * Only stores the reference; the activity's binding must already be set when any callback
     * arrives, since every path reads activity.binding.
     */
    public WeatherUpdater(ExploreDetailsActivity exploreDetailsActivity) {
        this.activity = exploreDetailsActivity;
    }
}
