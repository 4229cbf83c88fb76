/*
 * Names the Medicare service types as string constants: GP, Imaging, Pathology and Specialist.
 */
package au.com.rendadex.pro.api;

public class MedicareServiceType
{
    public static String GP = "GP";
    public static String Imaging = "Imaging";
    public static String Pathology = "Pathology";
    public static String Specialist = "Specialist";
}
