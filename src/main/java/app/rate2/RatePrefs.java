package app.rate2;

/**
 * Marker of the rate prompt's analytics; RateLogger implements it and uses none of its members.
 */
public interface RatePrefs {
}
