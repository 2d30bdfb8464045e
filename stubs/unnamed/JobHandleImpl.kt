// Stands in for kotlinx.coroutines' Job() (a JobImpl) under the JobHandle type its callers declare.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class JobHandleImpl(job: CompletableJob = Job()) : JobHandle, CompletableJob by job
