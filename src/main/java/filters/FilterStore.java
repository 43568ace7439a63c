package filters;

import java.util.HashMap;

/**
 * The choices of the filter tabs. Each starts at the choice its tab checks first, and the countries
 * map starts empty.
 */
public class FilterStore {
    private String filter = "fil_todoT";
    private String frequency = "fil_frecA";
    private String age = "fil_edadT";
    private boolean showAge = false;
    private HashMap<String, String> countries = new HashMap<String, String>();
    private String order = "fil_ordenP";

    public String getFilter() { return filter; }

    public void setFilter(String filter) { this.filter = filter; }

    public String getFrequency() { return frequency; }

    public void setFrequency(String frequency) { this.frequency = frequency; }

    public String getAge() { return age; }

    public void setAge(String age) { this.age = age; }

    public boolean isShowAge() { return showAge; }

    public void setShowAge(boolean showAge) { this.showAge = showAge; }

    public HashMap<String, String> getCountries() { return countries; }

    public void setCountries(HashMap<String, String> countries) { this.countries = countries; }

    public String getOrder() { return order; }

    public void setOrder(String order) { this.order = order; }

    // Wizard1Activity stores this text in the preferences.
    @Override
    public String toString() {
        return filter + "#" + frequency + "#" + age + "#" + showAge + "#" + countries.keySet() + "#" + order;
    }
}
