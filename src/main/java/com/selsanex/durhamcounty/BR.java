/*
 * A table of constant int ids, one per data binding variable name, that the binding classes
 * compare against to tell which variable a call sets. It holds only these 66 constants, numbered 0
 * to 65, with no state and no methods.
 */
package com.selsanex.durhamcounty;

/**
 * Ids of the data binding variables, numbered as the data binding compiler numbers them: _all is 0
 * and the variable names count up in alphabetical order. The bindings' setVariable methods and the
 * mapper's convertBrIdToString use them.
 */
public class BR {
    /**
     * The data binding library uses id 0 to mean every bindable property at once, so passing _all
     * to notifyPropertyChanged refreshes every expression in a binding.
     */
    public static final int _all = 0;
    public static final int actionState = 1;
    public static final int actionViewModel = 2;
    public static final int address = 3;
    public static final int availabilityFormat = 4;
    public static final int available = 5;
    public static final int bib = 6;
    public static final int bibActionListener = 7;
    public static final int bitmapProvider = 8;
    public static final int card = 9;
    public static final int cardDetails = 10;
    public static final int cardHeader = 11;
    public static final int cardNumber = 12;
    public static final int cardViewModel = 13;
    public static final int checkoutViewModel = 14;
    public static final int choiceItem = 15;
    public static final int colorRes = 16;
    public static final int data = 17;
    public static final int detail = 18;
    public static final int detailViewModel = 19;
    public static final int enabled = 20;
    public static final int firstText = 21;
    public static final int format = 22;
    public static final int hint = 23;
    public static final int hoursItem = 24;
    public static final int iconRes = 25;
    public static final int infoItem = 26;
    public static final int isAvailable = 27;
    public static final int isBusy = 28;
    public static final int isLoading = 29;
    public static final int isOnHold = 30;
    public static final int isOpen = 31;
    public static final int item = 32;
    public static final int libraryCard = 33;
    public static final int libraryCardViewModel = 34;
    public static final int listModel = 35;
    public static final int loading = 36;
    public static final int loadingState = 37;
    /**
     * The order is case-sensitive: locationName (39) comes before locationsViewModel (40) because
     * uppercase N sorts before lowercase s. A new variable name shifts the ids of every name after
     * it, so these numbers are meaningful only within one build and should not be stored or
     * hard-coded elsewhere.
     */
    public static final int location = 38;
    public static final int locationName = 39;
    public static final int locationsViewModel = 40;
    public static final int manualViewModel = 41;
    public static final int message = 42;
    public static final int model = 43;
    public static final int name = 44;
    public static final int navigation = 45;
    public static final int option = 46;
    public static final int profile = 47;
    public static final int searchBib = 48;
    public static final int searchText = 49;
    public static final int secondText = 50;
    public static final int selected = 51;
    public static final int showDetails = 52;
    public static final int showNavigation = 53;
    public static final int state = 54;
    public static final int status = 55;
    public static final int style = 56;
    public static final int subtitle = 57;
    public static final int summary = 58;
    public static final int switchRow = 59;
    public static final int switchViewModel = 60;
    public static final int text = 61;
    public static final int title = 62;
    /**
     * viewModel (63) sorts before viewState (64) for the same reason: uppercase M comes before
     * uppercase S.
     */
    public static final int viewModel = 63;
    public static final int viewState = 64;
    public static final int visible = 65;
}
