package unnamed

import android.content.Context
import android.os.Build

import androidx.activity.result.ActivityResultCallerLauncher
import androidx.activity.result.`ActivityResultCallerLauncher$resultContract$2$1`
import androidx.datastore.core.SingleProcessDataStore
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.findFragment
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.paging.PagingDataDiffer
import androidx.paging.PagingSource
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteCompat
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.window.core.Version

import ir.zennetro.mybook.comments.fragments.CommentRatingFragment
import ir.zennetro.mybook.comments.fragments.CommentTextDetailsFragment
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel
import ir.zennetro.mybook.databinding.FragmentTransactionsBinding
import ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel
import ir.privazo.generics.base.BaseActivity
import ir.privazo.player.service.AudioPlayerService
import ir.privazo.player.ui.activity.AudioPlayerActivity

import java.io.File
import java.math.BigInteger
import java.security.cert.X509Certificate
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus

/**
 * Each kind expects a different target type. A kind paired with the wrong target throws
 * ClassCastException. Kinds with no case of their own fall to the last branch of invoke.
 */
class MultiCaseFunction(
    private val target: Any,
    private val kind: Int
) : LambdaBase(0), ValueProvider {

    fun getFragmentContext(): Context {
        return when (kind) {
            // Kind 10 reads CommentRatingFragment, every other kind reads
            // CommentTextDetailsFragment. Either throws if its binding is already null.
            10 -> (target as CommentRatingFragment).binding!!.root.context
            else -> (target as CommentTextDetailsFragment).detailsBinding!!.root.context
        }
    }

    fun invokeUnit() {
        when (kind) {
            2 -> {
                (target as CoroutineLiveData<*>).blockRunner = null
            }

            5 -> {
                (target as PagingDataDiffer<*>)._onPagesUpdatedFlow.a(kotlin.Unit)
            }

            9 -> {
                val holder = target as SliderBannerHolder
                // The pre-increment advances resumePosition before scrolling, so resumePosition 3
                // scrolls to 4 and stores 4.
                val position = ++holder.resumePosition
                holder.binding.rvSliderBanner.smoothScrollToPosition(position)
                SliderBannerHolder.advanceBanner(holder)
            }

            17 -> {
                (target as LoadStateRetry).adapter.retry()
            }

            else -> {
                // When commands are disabled this branch does nothing at all.
                if (AudioPlayerService.commandsEnabled) {
                    val rowView = target as AudioRowView
                    // A null parentFragment throws here instead of a NullPointerException, naming
                    // the missing property.
                    val fragment = rowView.parentFragment ?: throw UninitializedPropertyAccessException("parentFragment")
                    val activity = fragment.playerActivity!!
                    val service = activity.audioService!!
                    val book = service.activeBook
                    // With no active book, progress and the index selection stay as they are.
                    if (book != null) {
                        val currentFragment = rowView.parentFragment ?: throw UninitializedPropertyAccessException("parentFragment")
                        val currentActivity = currentFragment.playerActivity!!
                        currentActivity.resetProgress()
                        val indexFragment: PlayerIndexFragment = rowView.parentFragment ?: throw UninitializedPropertyAccessException("parentFragment")
                        val index = rowView.findIndexOf(book)
                        val adapter = indexFragment.adapter!!
                        // The adapter's selection is set before the fragment is notified of the
                        // same index.
                        adapter.selectedIndex = index
                        indexFragment.notifyIndexChanged(index)
                        rowView.setBindingVisible(false)
                    }
                }
            }
        }
    }

    fun invokePagingSource(): PagingSource<*, *> {
        when (kind) {
            23 -> {
                val builder = target as ChapterSpanBuilder
                val source = CommentsPagingSource(builder.state as CommentsRepository, builder.handler as AppPreferences, builder.output as EventFlowBus)
                // The previous source's pending jobs are run before builder.page is replaced. Kind
                // 24 replaces its source without this step.
                val previous = builder.page as CommentsPagingSource?
                if (previous != null) {
                    val jobs = previous.disposables
                    if (jobs != null) {
                        jobs.runPendingJobs()
                    }
                }
                builder.page = source
                return source
            }

            else -> {
                val builder = target as ChapterSpanBuilder
                val source = ReviewPagingSource(builder.state as ReviewRepository, builder.output as EventFlowBus)
                builder.page = source
                return source
            }
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val launcher = target as ActivityResultCallerLauncher
                return `ActivityResultCallerLauncher$resultContract$2$1`(launcher)
            }

            1 -> {
                val file = (target as SingleProcessDataStore<*>).produceFile()
                val absolutePath = file.absolutePath
                // The check and the add happen under one lock, so two stores opening the same path
                // at once cannot both pass.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    // Paths are compared as absolutePath strings. A second store on a path already
                    // in the set throws IllegalStateException.
                    if (SingleProcessDataStore.activeFiles.contains(absolutePath)) {
                        val s =
                            "There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        throw IllegalStateException(s)
                    }
                    val set = SingleProcessDataStore.activeFiles
                    set.add(absolutePath)
                }
                return file
            }

            // These kinds only have side effects; 21 reaches the audio branch in invokeUnit.
            2, 5, 9, 17, 21 -> {
                invokeUnit()
                return kotlin.Unit
            }

            3 -> {
                return SavedStateHandleSupport.getSavedStateHandlesVM(target as ViewModelStoreOwner)
            }

            4 -> {
                val controller = target as NavController
                // An existing inflater is reused. Otherwise a new one is built on each call, since
                // it is not stored here.
                return controller.inflater ?: NavInflater(controller.context, controller._navigatorProvider)
            }

            6 -> {
                return (target as SharedSQLiteStatement).createNewStatement()
            }

            7 -> {
                val sdkInt = Build.VERSION.SDK_INT
                val helper = target as FrameworkSQLiteOpenHelper
                val name = helper.name
                val openHelper: androidx.sqlite.db.framework.a
                // The no-backup directory is used only on API 23 or higher, for a named database
                // with useNoBackupDirectory set. Otherwise the bare name is passed through.
                if (sdkInt >= 23 && name != null && helper.useNoBackupDirectory) {
                    val noBackupFilesDir = SupportSQLiteCompat.Api21Impl.getNoBackupFilesDir(helper.context)
                    val file = File(noBackupFilesDir, name)
                    val context = helper.context
                    val absolutePath = file.absolutePath
                    val reference = DatabaseReference()
                    val callback = helper.callback
                    val allowDataLoss = helper.allowDataLossOnRecovery
                    openHelper = androidx.sqlite.db.framework.a(context, absolutePath, reference, callback, allowDataLoss)
                } else {
                    val context = helper.context
                    val reference = DatabaseReference()
                    val callback = helper.callback
                    val allowDataLoss = helper.allowDataLossOnRecovery
                    openHelper = androidx.sqlite.db.framework.a(context, name, reference, callback, allowDataLoss)
                }
                // The write-ahead logging setting is applied on both branches, after the helper is
                // built.
                SupportSQLiteCompat.Api16Impl.setWriteAheadLoggingEnabled(openHelper, helper.writeAheadLoggingEnabled)
                return openHelper
            }

            8 -> {
                val version = target as Version
                // Packs the parts into 32-bit fields: 1.2.3 gives 2^64 + 2·2^32 + 3 =
                // 18446744082299486211. Larger values mean later versions only while minor and
                // patch are non-negative and fit in 32 bits.
                return BigInteger.valueOf(version.major.toLong())
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(version.minor.toLong()))
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(version.patch.toLong()))
            }

            10, 11 -> {
                return getFragmentContext()
            }

            12 -> {
                val fragment = target as SubmittedCommentsFragment
                val listener = DispatchLambda(fragment, 1)
                val defaultIndex = SubmittedCommentsFragment.DEFAULT_INDEX
                val model: CommentListFragmentViewModel = fragment.getCommentsViewModel()
                return MySubmittedCommentsAdapter(listener, model, fragment)
            }

            13 -> {
                val root = (target as CommentItemHolder).binding.root
                return root.findFragment<SubmittedCommentsFragment>()
            }

            14 -> {
                val model = target as InvitationHistoryViewModel
                val api = model.apiProvider
                // totalPrizeListener must be set before a paging source is created, or this
                // throws.
                val listener = model.totalPrizeListener ?: throw UninitializedPropertyAccessException("totalPrizeListener")
                return InvitationHistoryPagingSource(api, listener)
            }

            15 -> {
                val fragment = target as SharedTextDialogFragment
                val function = DispatchFunction(fragment, 1)
                return CallbackHolder(function)
            }

            16 -> {
                return FragmentTransactionsBinding.inflate((target as TransactionFragment).layoutInflater)
            }

            18 -> {
                return (target as BaseActivity).getBaseState()
            }

            19 -> {
                val service = target as AudioPlayerService
                return PlayerServiceHandle(service)
            }

            20 -> {
                val activity: FragmentActivity? = (target as PlayerChildFragment).activity
                // Throws if the fragment has no activity or its host is not an
                // AudioPlayerActivity.
                return (activity as AudioPlayerActivity).audioService!!
            }

            22 -> {
                return (target as BaseFragment2).createInstance()
            }

            23, 24 -> {
                return invokePagingSource()
            }

            25 -> {
                // Kind 25 returns the target unchanged.
                return target
            }

            else -> {
                // Every certificate must be an X509Certificate, or the map throws
                // ClassCastException.
                val source = (target as TlsSessionInfo).certificatesSource!!
                val iterable = source.certificates() as Iterable<*>
                return iterable.map { it as X509Certificate }
            }
        }
    }
}
