package unnamed

/**
 * Base of the search filter dialog's filter rows (SingleFilter is the one-switch row); the dialog
 * hands a row's filter back with its click.
 */
abstract class BaseFilter
