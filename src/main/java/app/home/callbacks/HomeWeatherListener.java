/*
 * Receives live-weather search results and shows them in the home screen's weather views: a
 * temperature text and a condition icon. On result code 1000 with a non-null live result, it
 * writes the temperature, makes the text visible and picks the icon by exact match on the
 * condition text. Any other outcome clears and hides the temperature and shows the fallback icon
 * ic_weather_68. The fragment passed in is the only state, and its binding must exist whenever the
 * search delivers a callback. Forecast results are accepted but ignored.
 */
package app.home.callbacks;

import android.view.View;

import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.main.ui.home.HomeFragment;

public final class HomeWeatherListener implements WeatherSearch.OnWeatherSearchListener {

    /**
     * The fragment whose binding views every callback writes; it is fixed at construction, so one
     * listener always updates the same fragment.
     */
    public final HomeFragment fragment;

    public HomeWeatherListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * There are three outcomes: a success code with data, a success code with no live data, and
     * any other code. The last two end in the same blank state, so a temperature or icon from an
     * earlier search is not left on screen.
     */
    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
        // 1000 is the only code treated as success; every other value falls to the outer else
        // branch at the bottom.
        if (rCode == 1000) {
            // Both the result wrapper and its live result are checked, since either being null
            // leaves nothing to display.
            if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                LocalWeatherLive weatherLive = weatherLiveResult.getLiveResult();
                // The temperature string is used as returned, with a suffix appended: for example
                // "25" becomes "25°c". No parsing or rounding happens.
                fragment.binding.txtWeatherTemperature.setText(weatherLive.getTemperature() + "°c");
                // Visibility is restored explicitly because both failure branches hide this view;
                // without it, one failed search would keep the temperature hidden after later
                // successes.
                fragment.binding.txtWeatherTemperature.setVisibility(View.VISIBLE);
                // This text is the switch key, so it must match a case label character for
                // character.
                String weatherPhenomenon = weatherLive.getWeather();
                // A String switch compares with equals, so compound labels are keys distinct from
                // their parts: "中雨" gives ic_weather_27, "中雨-大雨" gives ic_weather_38 and "大雨"
                // gives ic_weather_28. The 67 cases use ic_weather_1 through ic_weather_67 once
                // each, leaving ic_weather_68 for unmatched text and both failure paths. Case
                // order has no effect on which case matches.
                switch (weatherPhenomenon) {
                	// Labels containing a slash are matched whole, so the text must carry the
                	// slash and both halves.
                	case "强风/劲风":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_11);
                		break;
                	case "暴雨-大暴雨":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_40);
                		break;
                	case "中雨-大雨":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_38);
                		break;
                	case "中雪-大雪":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_53);
                		break;
                	case "大暴雨-特大暴雨":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_41);
                		break;
                	case "雷阵雨并伴有冰雹":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_25);
                		break;
                	case "冷":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_67);
                		break;
                	case "晴":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_1);
                		break;
                	case "热":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_66);
                		break;
                	case "阴":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_5);
                		break;
                	case "雨":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_36);
                		break;
                	case "雪":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_46);
                		break;
                	case "雾":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_60);
                		break;
                	// Haze grades are four separate keys: this one gives ic_weather_19, while
                	// "中度霾", "重度霾" and "严重霾" further down give ic_weather_20, ic_weather_21 and
                	// ic_weather_22.
                	case "霾":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_19);
                		break;
                	case "中雨":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_27);
                		break;
                	case "中雪":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_49);
                		break;
                	case "冻雨":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_45);
                		break;
                	case "和风":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_9);
                		break;
                	case "多云":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_4);
                		break;
                	case "大雨":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_28);
                		break;
                	case "大雪":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_50);
                		break;
                	case "大雾":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_64);
                		break;
                	case "大风":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_13);
                		break;
                	case "少云":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_2);
                		break;
                	case "小雨":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_26);
                		break;
                	case "小雪":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_48);
                		break;
                	case "平静":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_7);
                		break;
                	case "微风":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_8);
                		break;
                	case "扬沙":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_56);
                		break;
                	case "暴雨":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_29);
                		break;
                	case "暴雪":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_51);
                		break;
                	case "有风":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_6);
                		break;
                	case "浮尘":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_55);
                		break;
                	case "浓雾":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_61);
                		break;
                	case "清风":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_10);
                		break;
                	case "烈风":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_14);
                		break;
                	case "疾风":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_12);
                		break;
                	case "轻雾":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_63);
                		break;
                	case "阵雨":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_23);
                		break;
                	case "阵雪":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_47);
                		break;
                	case "风暴":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_15);
                		break;
                	case "飓风":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_17);
                		break;
                	case "中度霾":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_20);
                		break;
                	case "严重霾":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_22);
                		break;
                	// "大暴雨", "特大暴雨" and "大暴雨-特大暴雨" are three separate keys mapping to
                	// ic_weather_30, ic_weather_31 and ic_weather_41. A new label needs its own
                	// case, since no prefix or substring matching is done.
                	case "大暴雨":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_30);
                		break;
                	case "强浓雾":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_62);
                		break;
                	case "强阵雨":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_32);
                		break;
                	case "沙尘暴":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_57);
                		break;
                	case "狂爆风":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_16);
                		break;
                	case "重度霾":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_21);
                		break;
                	case "雨夹雪":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_43);
                		break;
                	case "雷阵雨":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_24);
                		break;
                	case "龙卷风":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_59);
                		break;
                	case "强沙尘暴":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_58);
                		break;
                	case "大雨-暴雨":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_39);
                		break;
                	case "大雪-暴雪":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_54);
                		break;
                	case "强雷阵雨":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_33);
                		break;
                	case "晴间多云":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_3);
                		break;
                	case "极端降雨":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_34);
                		break;
                	case "热带风暴":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_18);
                		break;
                	case "特大暴雨":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_31);
                		break;
                	case "特强浓雾":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_65);
                		break;
                	// Like the first case, this label includes its slash and must arrive exactly
                	// in this form to match.
                	case "毛毛雨/细雨":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_35);
                		break;
                	case "阵雨夹雪":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_44);
                		break;
                	case "雨雪天气":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_42);
                		break;
                	case "小雨-中雨":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_37);
                		break;
                	case "小雪-中雪":
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_52);
                		break;
                	// Reached for any condition text not listed above, including differently
                	// spelled labels. It shows the same fallback icon as the failure branches, but
                	// the temperature set earlier stays visible.
                	default:
                		fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_68);
                }
            } else {
                // A success code without live data is handled exactly like a non-success code:
                // empty text, hidden view and fallback icon.
                fragment.binding.txtWeatherTemperature.setText("");
                fragment.binding.txtWeatherTemperature.setVisibility(View.GONE);
                fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_68);
            }
        } else {
            // Any code other than 1000 lands here. These three steps mirror the empty-result
            // branch, so both leave the widget in the same blank state.
            fragment.binding.txtWeatherTemperature.setText("");
            fragment.binding.txtWeatherTemperature.setVisibility(View.GONE);
            fragment.binding.imgWeatherIcon.setImageResource(R.drawable.ic_weather_68);
        }
    }

    /**
     * The body is empty, so a forecast query sent with this listener changes nothing on screen.
     */
    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {
    }
}
