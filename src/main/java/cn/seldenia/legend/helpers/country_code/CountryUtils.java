/*
 * Looks up a code for a locale's country in a map built once from a string-array resource,
 * returning "" when the country is absent.
 */
package cn.seldenia.legend.helpers.country_code;

import cn.seldenia.legend.R;
import cn.seldenia.legend.loong_ball.LoongBall;

import java.util.HashMap;
import java.util.Locale;

public class CountryUtils {

    private static final HashMap<String, String> countryCodeMap = new HashMap<>();

    public static String getCountryCodeByLanguage(Locale currentLocale) {
        String value = getCountryCodeFromMap().get(currentLocale.getCountry());
        if (value == null)
            value = "";
        return value;
    }

    private static HashMap<String, String> getCountryCodeFromMap() {
        // Filled lazily on first use; each later call reuses the same map.
        if (countryCodeMap.size() == 0) {
            String[] coding = LoongBall.getContext().getResources().getStringArray(R.array.loong_CountryCodes);
            for (String item : coding) {
                // Each entry must contain a comma: index 1 becomes the key and index 0 the value,
                // so "A,B" maps B to A, and an entry without a comma throws.
                String[] codingItem = item.split(",");
                countryCodeMap.put(codingItem[1], codingItem[0]);
            }
        }
        return countryCodeMap;
    }

}
