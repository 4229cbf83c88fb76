package au.com.rendadex.pro.util;

import au.com.rendadex.pro.api.model.ReferralProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility class to order referral providers into sections for the adapter
 */

public class ReferralProviderUtil {

    /*
     * Returns the adapter data
     * @param  referralProviders all referral providers
     */
    public static ArrayList<ReferralProvider> setDataForAdapter(List<ReferralProvider> referralProviders){
        return getOrderedReferralList(referralProviders);
    }

    /**
     * Properly Orderes the data into sections & returns an arraylist of all elements
     * @param  referralProviders Favourites, if any
     * @return an arraylist of all elements
     */
    static ArrayList<ReferralProvider> getOrderedReferralList(
            List<ReferralProvider> referralProviders){

        // LinkedHashMap keeps insertion order, so "Favourites" (when present) comes before "All"
        // in the output.
        LinkedHashMap<String, List<ReferralProvider>> orderedList = new LinkedHashMap<>();

        for( int i = 0; i < referralProviders.size(); i++){
            // Each pass copies the favourites found so far and appends the new one. The end result
            // is every favourite, in input order.
            List<ReferralProvider> holdingList = new ArrayList<>();

            if( referralProviders.get(i).isFavourite()){

                if( orderedList.containsKey("Favourites")){
                    holdingList.addAll(orderedList.get("Favourites"));
                }
                holdingList.add(referralProviders.get(i));
                orderedList.put("Favourites", holdingList);

            }
        }

        // Holds every provider, favourites included, so a favourite appears in both sections. With
        // no favourites, only this section exists.
        orderedList.put("All", referralProviders);

        /// Generating the final list
        ArrayList<ReferralProvider> dataForAdapter = new ArrayList<>();

        for (Map.Entry<String, List<ReferralProvider>> entry : orderedList.entrySet()){

            // Each section starts with a header row built from its title, 1 and its size. For
            // example, 2 favourites out of 5 providers gives Favourites header, 2 rows, All
            // header, 5 rows: 9 rows in total.
            dataForAdapter
                    .add(new ReferralProvider(entry.getKey(), 1, entry.getValue().size()));

            dataForAdapter.addAll(entry.getValue());

        }

        return dataForAdapter;
}
}
