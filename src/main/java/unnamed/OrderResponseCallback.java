package unnamed;

/**
 * The answer of an order (ApiRepository.createOrder) for the screen that placed it. The owner is
 * an AudioBookController (kind 0) or a text book's DownloadProgressController/BookDownloadPresenter
 * (kind 3). A book that still has to be paid opens the payment page; otherwise the answer carries
 * the download links: a sample's tracks, or the full book's by the controller's kind. A failure
 * releases the order lock and shows the message.
 */
public class OrderResponseCallback extends Presenter {
    public static final int KIND_AUDIO = 0;
    public static final int KIND_TEXT = 3;

    public final int kind;
    public final Object owner;
    public final OrderRequest request;

    public OrderResponseCallback(int kind, Object owner, OrderRequest request) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {
        ActionLock.release();
        BookDto answer = BookDto.from(result);
        if (answer == null) {
            onFailure(null);
            return;
        }
        if (owner instanceof AudioBookController) {
            onAudioOrder((AudioBookController) owner, answer);
        } else if (owner instanceof BookDownloadPresenter) {
            // As the first commit's order answer (MultiTypeHolder2 kind 23): the button leaves its waiting state first.
            ((BookDownloadPresenter) owner).resetPurchaseState();
            ((BookDownloadPresenter) owner).orderBook(answer, request);
        } else if (owner instanceof DownloadProgressController) {
            DownloadProgressController controller = (DownloadProgressController) owner;
            if (!AppHelper.isNullOrEmpty(answer.paymentUrl)) {
                controller.startPayment(answer, request);
            } else {
                controller.onDownloadResponse(answer);
            }
        }
    }

    private void onAudioOrder(AudioBookController controller, BookDto answer) {
        // As the first commit's order answer (MultiTypeHolder2 kind 6 and default): the button leaves its waiting state first.
        controller.resetPurchase();
        if (!AppHelper.isNullOrEmpty(answer.paymentUrl)) {
            controller.startPaymentWebView(answer, request);
            return;
        }
        if (request != null && request.type == OrderRequest.PreviewBook) {
            controller.handleSampleResponse(answer);
            return;
        }
        switch (controller.controllerType) {
            case 1:
                controller.handleBorrowedDownloadResponse(answer);
                break;
            case 2:
                controller.handlePurchasedDownloadResponse(answer);
                break;
            case 3:
                controller.handleOwnedDownloadResponse(answer);
                break;
            default:
                controller.handleSubscriptionDownloadResponse(answer);
                break;
        }
        // The answer's ownership is on the controller's book now: the button shows it.
        controller.refreshViewState();
    }

    /**
     * A text book's order that carried the subscription (a borrowed book): it is stored and the
     * desk's first book becomes the active one, as the details page's order answer does
     * (ResultHandler type 0), so the borrowed book opens from its cell.
     */
    @Override
    public void onSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
        if (owner instanceof DownloadProgressController) {
            DownloadProgressController controller = (DownloadProgressController) owner;
            controller.commonServiceProxy.updateSubscription(subscriptionInfo);
            if (subscriptionInfo.itemsOnDesk != null && subscriptionInfo.itemsOnDesk.size() > 0) {
                controller.prefs.setActiveBookId(subscriptionInfo.itemsOnDesk.get(0).bookId);
            }
        }
    }

    @Override
    public void onFailure(String message) {
        ActionLock.release();
        if (owner instanceof AudioBookController) {
            AudioBookController controller = (AudioBookController) owner;
            if (!AppHelper.isNullOrEmpty(message)) {
                controller.audioControllerCallback.showToast(message, null, ToastType.ERROR);
            }
        } else if (owner instanceof DownloadProgressController) {
            DownloadProgressController controller = (DownloadProgressController) owner;
            if (controller.downloadView != null) {
                controller.downloadView.showNotDownloaded();
            }
            if (!AppHelper.isNullOrEmpty(message)) {
                ToastHelper.INSTANCE.showError(controller.activity, message);
            }
        }
    }
}
