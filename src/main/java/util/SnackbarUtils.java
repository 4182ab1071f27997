package util;

import ui.SnackbarStyler;

/** See SnackbarStyler. */
public class SnackbarUtils extends SnackbarStyler {
}
