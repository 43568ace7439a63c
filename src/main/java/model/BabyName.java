package model;

/**
 * A name with its origins and each parent's mark. Two names are equal when their names are, so a
 * HashSet drops a name found twice.
 */
public class BabyName {
	private String name;
	private boolean papaSelected;
	private boolean mamaSelected;
	private String origins;

	/**
	 * The second and third flags are kept for the callers' signature and read by nobody.
	 */
	public BabyName(String name, boolean a, boolean b, boolean papaSelected, boolean mamaSelected, String origins) {
		this.name = name;
		this.papaSelected = papaSelected;
		this.mamaSelected = mamaSelected;
		this.origins = origins;
	}

	public String getName() { return name; }

	public boolean isPapaSelected() { return papaSelected; }

	public void setPapaSelected(boolean papaSelected) { this.papaSelected = papaSelected; }

	public boolean isMamaSelected() { return mamaSelected; }

	public void setMamaSelected(boolean mamaSelected) { this.mamaSelected = mamaSelected; }

	public String getOrigins() { return origins; }

	public void setOrigins(String origins) { this.origins = origins; }

	@Override
	public boolean equals(Object o) {
		return o instanceof BabyName && name.equals(((BabyName) o).name);
	}

	@Override
	public int hashCode() { return name.hashCode(); }

	// The list rows show this text.
	@Override
	public String toString() { return name; }
}
